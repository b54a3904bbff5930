package com.ellerix.commonbase.cache;

import com.alibaba.fastjson.JSON;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Runs against the Redis at redis.host:redis.port (default 127.0.0.1:6379).
 */
public class RedisHandleTest {

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Park {
        private String code;
        private int spaces;
    }

    private static final Park P1 = new Park("P1", 120);
    private static final Park P2 = new Park("P2", 80);
    private static final Map<String, Park> PARKS = new HashMap<>();

    static {
        PARKS.put("P1", P1);
        PARKS.put("P2", P2);
    }

    private final String prefix = "commonbase:test:" + UUID.randomUUID() + ":";
    private final AtomicInteger loads = new AtomicInteger();
    private LettuceConnectionFactory factory;
    private StringRedisTemplate stringRedisTemplate;
    private RedisHandle redisHandle;

    @Before
    public void connect() {
        factory = new LettuceConnectionFactory(System.getProperty("redis.host", "127.0.0.1"),
                Integer.getInteger("redis.port", 6379));
        factory.afterPropertiesSet();
        RedisTemplate<Object, Object> redisTemplate = new RedisTemplate<>();
        redisTemplate.setConnectionFactory(factory);
        redisTemplate.afterPropertiesSet();
        stringRedisTemplate = new StringRedisTemplate(factory);
        redisHandle = new RedisHandle(redisTemplate, stringRedisTemplate);
    }

    @After
    public void cleanUp() {
        stringRedisTemplate.delete(stringRedisTemplate.keys(prefix + "*"));
        factory.destroy();
    }

    private <T> Supplier<T> loader(T value) {
        return () -> {
            loads.incrementAndGet();
            return value;
        };
    }

    private static <T> Supplier<T> notCalled() {
        return () -> {
            throw new AssertionError("loader called on a cache hit");
        };
    }

    @Test
    public void cacheObjectLoadsOnceThenReadsRedis() {
        String key = prefix + "park";
        assertEquals(P1, redisHandle.cacheObject(key, Park.class, loader(P1), 60000L));
        assertEquals(1, loads.get());
        assertEquals(JSON.toJSONString(P1), stringRedisTemplate.opsForValue().get(key));
        long ttl = stringRedisTemplate.getExpire(key, TimeUnit.MILLISECONDS);
        assertTrue(ttl > 0 && ttl <= 60000L);
        assertEquals(P1, redisHandle.cacheObject(key, Park.class, notCalled(), 60000L));
    }

    @Test
    public void cacheObjectStoresNoneMarkerForNullLoad() {
        String key = prefix + "absent";
        assertNull(redisHandle.cacheObject(key, Park.class, loader(null), 60000L));
        assertEquals("$NONE$", stringRedisTemplate.opsForValue().get(key));
        assertNull(redisHandle.cacheObject(key, Park.class, loader(P1), 60000L));
        assertEquals(1, loads.get());
    }

    @Test
    public void cacheList() {
        String missing = prefix + "list:missing";
        assertEquals(Collections.emptyList(), redisHandle.cacheList(missing, Park.class, null, 60000L));
        assertFalse(stringRedisTemplate.hasKey(missing));

        String key = prefix + "list";
        List<Park> parks = Arrays.asList(P1, P2);
        assertEquals(parks, redisHandle.cacheList(key, Park.class, loader(parks), 60000L));
        assertEquals(parks, redisHandle.cacheList(key, Park.class, notCalled(), 60000L));
    }

    @Test
    public void cacheObjectMap() {
        String key = prefix + "map";
        assertEquals(PARKS, redisHandle.cacheObjectMap(key, Park.class, loader(PARKS), 60000L));
        assertEquals(JSON.toJSONString(P2), stringRedisTemplate.opsForHash().get(key, "P2"));
        assertEquals(PARKS, redisHandle.cacheObjectMap(key, Park.class, notCalled(), 60000L));

        String empty = prefix + "map:empty";
        assertTrue(redisHandle.cacheObjectMap(empty, Park.class, loader(Collections.emptyMap()), 60000L).isEmpty());
        assertEquals(Collections.singletonMap("$NONE$", "$NONE$"), stringRedisTemplate.opsForHash().entries(empty));
        assertTrue(redisHandle.cacheObjectMap(empty, Park.class, notCalled(), 60000L).isEmpty());
    }

    @Test
    public void getObjectFromMap() {
        String key = prefix + "fields";
        assertEquals(P2, redisHandle.getObjectFromMap(key, "P2", Park.class, loader(PARKS), 60000L));
        assertEquals(1, loads.get());
        assertEquals(2, stringRedisTemplate.opsForHash().size(key).intValue());
        assertEquals(P1, redisHandle.getObjectFromMap(key, "P1", Park.class, notCalled(), 60000L));
    }
}
