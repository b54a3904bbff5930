package com.ellerix.commonbase.example;

import com.alibaba.fastjson.JSON;
import com.ellerix.commonbase.aop.anno.TimeoutWarning;
import com.ellerix.commonbase.cache.RedisHandle;
import com.ellerix.commonbase.constants.LogWarnTypeEnum;
import com.ellerix.commonbase.util.ResponseUtils;
import com.ellerix.commonbase.utils.Slf4jUtils;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * 调用方示例：超时预警切面 + Redis读穿缓存 + traceId + 响应对象(需本机Redis 127.0.0.1:6379)
 */
@Configuration
@EnableAspectJAutoProxy
@ComponentScan("com.ellerix.commonbase.aop")
public class Example {

    @Bean
    public LettuceConnectionFactory redisConnectionFactory() {
        return new LettuceConnectionFactory("127.0.0.1", 6379);
    }

    @Bean
    public RedisHandle redisHandle(LettuceConnectionFactory factory) {
        RedisTemplate<Object, Object> redisTemplate = new RedisTemplate<>();
        redisTemplate.setConnectionFactory(factory);
        redisTemplate.afterPropertiesSet();
        return new RedisHandle(redisTemplate, new StringRedisTemplate(factory));
    }

    @Bean
    public ParkService parkService(RedisHandle redisHandle) {
        return new ParkService(redisHandle);
    }

    public static class ParkService {

        private final RedisHandle redisHandle;

        public ParkService(RedisHandle redisHandle) {
            this.redisHandle = redisHandle;
        }

        @TimeoutWarning(timeout = 50, warnType = LogWarnTypeEnum.监控埋点, message = "查询车场名称")
        public String getParkName(String cacheKey) {
            return redisHandle.cacheObject(cacheKey, String.class, () -> {
                System.out.println("从数据源加载: " + cacheKey);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return "中心停车场";
            }, 60000L);
        }
    }

    public static void main(String[] args) {
        String traceId = Slf4jUtils.putTraceId();
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(Example.class)) {
            ParkService parkService = context.getBean(ParkService.class);
            String cacheKey = "example:park:name:" + traceId;
            parkService.getParkName(cacheKey);
            String parkName = parkService.getParkName(cacheKey);
            System.out.println(JSON.toJSONString(ResponseUtils.returnSuccessResponse(parkName)));
            System.out.println(JSON.toJSONString(ResponseUtils.returnErrorResponse("404")));
        } finally {
            Slf4jUtils.removeTraceId();
        }
    }
}
