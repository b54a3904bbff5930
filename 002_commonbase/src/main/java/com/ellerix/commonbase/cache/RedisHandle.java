/*
 * Read-through cache over Redis string values and hashes. Each method reads the key, decodes a hit
 * with a caller-supplied transfer function, and on a miss calls the supplier, stores the
 * serialized result with a millisecond TTL and returns it. Null or empty results are stored as the
 * RedisKeyConstants.NONE_VALUE marker, so later reads get null or empty without calling the
 * supplier again until expiry. The typed overloads only pick fastjson parse and serialize lambdas
 * and delegate to cacheValue or cacheMap. getValueFromMap reads one hash field and falls back to
 * cacheMap for the whole hash.
 */
package com.ellerix.commonbase.cache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ellerix.commonbase.constants.RedisKeyConstants;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nonnull;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.collections4.map.SingletonMap;
import org.apache.commons.lang3.StringUtils;
import org.springframework.data.redis.core.HashOperations;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

@Slf4j
public class RedisHandle {

    private RedisTemplate<Object,Object> redisTemplate;

    /**
     * Every read and write in the shown methods goes through this template, so cached data is held
     * as plain strings.
     */
    private StringRedisTemplate stringRedisTemplate;

    /**
     * 缓存对象(JSON序列化)
     * @param cacheKey 键名
     * @param clazz 数据类型
     * @param dataFunction 数据获取逻辑
     * @param expireAfterMillis 存活时间(毫秒)
     */
    public <T> T cacheObject(String cacheKey,Class<T> clazz, Supplier<T> dataFunction,long expireAfterMillis){
        return cacheValue(cacheKey,value -> JSONObject.parseObject(value,clazz),dataFunction,JSON::toJSONString,expireAfterMillis);
    }

    /**
     * 缓存对象(JSON序列化)
     * @param cacheKey 键名
     * @param typeReference 数据类型
     * @param dataFunction 数据获取逻辑
     * @param expireAfterMillis 存活时间(毫秒)
     */
    public <T> T cacheObject(String cacheKey,TypeReference<T> typeReference, Supplier<T> dataFunction,long expireAfterMillis){
        // A TypeReference keeps generic type arguments that a Class cannot express, such as a Map
        // of lists.
        return cacheValue(cacheKey,value -> JSONObject.parseObject(value,typeReference),dataFunction,JSON::toJSONString,expireAfterMillis);
    }

    /**
     * 缓存对象集(JSON序列化)
     */
    @Nonnull
    public <T> List<T> cacheList(String cacheKey,Class<T> clazz, Supplier<List<T>> dataFunction,long expireAfterMillis){
        List<T> dataList = cacheValue(cacheKey,value -> JSONArray.parseArray(value,clazz),dataFunction,JSON::toJSONString,expireAfterMillis);
        // Null comes back for a cached marker, for a null supplier, or when the supplier returns
        // null; it becomes an immutable empty list, so callers must not add to the result.
        return dataList == null ? Collections.emptyList() : dataList;
    }

    /**
     * 缓存对象集(JSON序列化)
     */
    @Nonnull
    public <T> List<T> cacheList(String cacheKey,TypeReference<List<T>> typeReference, Supplier<List<T>> dataFunction,long expireAfterMillis){
        List<T> dataList = cacheValue(cacheKey,value -> JSONArray.parseObject(value,typeReference),dataFunction,JSON::toJSONString,expireAfterMillis);
        return dataList == null ? Collections.emptyList() : dataList;
    }

    /**
     * 缓存值
     * @param valueTransfer 值转换
     * @param dataFunction 数据获取逻辑
     * @param valuePacker 值序列化转换
     */
    public <T> T cacheValue(String cacheKey,Function<String,T> valueTransfer, Supplier<T> dataFunction,Function<T,String> valuePacker,long expireAfterMillis){
        // A missing key yields null, which isNotBlank treats as a miss; so do empty or whitespace
        // values.
        String resultStr = stringRedisTemplate.opsForValue().get(cacheKey);
        T resultValue;
        if(StringUtils.isNotBlank(resultStr)){
            // The marker means the supplier earlier returned null, so null is returned without
            // calling it again.
            if(RedisKeyConstants.NONE_VALUE.equals(resultStr)){
                resultValue = null;
            }else{
                resultValue = valueTransfer.apply(resultStr);
            }
        }else{
            // With no supplier, a miss returns null and writes nothing, making the call a pure
            // read.
            if(dataFunction == null){
                resultValue = null;
            }else {
                resultValue = dataFunction.get();
                if(resultValue == null){
                    // The null result is cached as the marker with the same TTL as real values.
                    stringRedisTemplate.opsForValue().set(cacheKey,RedisKeyConstants.NONE_VALUE,expireAfterMillis,TimeUnit.MILLISECONDS);
                }else {
                    // If the packer yields a blank string, the next read counts as a miss and
                    // calls the supplier again.
                    resultStr = valuePacker.apply(resultValue);
                    stringRedisTemplate.opsForValue().set(cacheKey,resultStr,expireAfterMillis,TimeUnit.MILLISECONDS);
                }
            }
        }
        return resultValue;
    }

    /**
     * Reads one field of hash cacheKey as clazz; the supplier must produce the whole map for that
     * hash.
     */
    public <T> T getObjectFromMap(String cacheKey,String dataKey,Class<T> clazz, Supplier<Map<String,T>> dataFunction,long expireAfterMillis){
        return getValueFromMap(cacheKey,dataKey,value -> JSONObject.parseObject(value,clazz),JSON::toJSONString,dataFunction,expireAfterMillis);
    }

    @Nonnull
    public <T> List<T> getListFromMap(String cacheKey, String dataKey, Class<T> clazz, Supplier<Map<String,List<T>>> dataFunction,long expireAfterMillis){
        List<T> dataList = getValueFromMap(cacheKey,dataKey,value -> JSONArray.parseArray(value,clazz),JSON::toJSONString,dataFunction,expireAfterMillis);
        return dataList == null ? Collections.emptyList() : dataList;
    }

    public <T> T getValueFromMap(String cacheKey, String dataKey, Function<String,T> valueTransfer,Function<T,String> valuePacker, Supplier<Map<String,T>> dataFunction,long expireAfterMillis){
        HashOperations<String,String,String> hashOperations = stringRedisTemplate.opsForHash();
        T resultValue;
        // Reads only the requested field, not the whole hash.
        String resultStr = hashOperations.get(cacheKey,dataKey);
        if(StringUtils.isNotBlank(resultStr)){
            // A marker field value means the supplier's map held null for this key.
            if(RedisKeyConstants.NONE_VALUE.equals(resultStr)){
                resultValue = null;
            }else{
                resultValue = valueTransfer.apply(resultStr);
            }
        }else{
            // 未命中时读取(必要时加载并缓存)整个Map后再取值
            Map<String,T> resultMap = cacheMap(cacheKey,Function.identity(),valueTransfer,dataFunction,valuePacker,expireAfterMillis);
            // cacheMap calls the supplier only when the whole hash is empty. For example, if the
            // hash already holds field a and dataKey is b, no reload happens and null is returned.
            // Null is also returned when the hash holds only the marker.
            resultValue = resultMap.get(dataKey);
        }
        return resultValue;
    }

    /**
     * 缓存对象集
     */
    @Nonnull
    public <T> Map<String,T> cacheObjectMap(String cacheKey,Class<T> clazz, Supplier<Map<String,T>> dataFunction,long expireAfterMillis){
        // Function.identity() keeps the hash field names as String keys.
        return cacheMap(cacheKey,Function.identity(),value -> JSONObject.parseObject(value,clazz),dataFunction,JSON::toJSONString,expireAfterMillis);
    }

    @Nonnull
    public <T> Map<String,T> cacheObjectMap(String cacheKey, TypeReference<T> typeReference, Supplier<Map<String, T>> dataFunction, long expireAfterMillis){
        return cacheMap(cacheKey,Function.identity(),value -> JSONObject.parseObject(value,typeReference),dataFunction,JSON::toJSONString,expireAfterMillis);
    }

    /**
     * 缓存对象集
     */
    @Nonnull
    public <T> Map<String,List<T>> cacheListMap(String cacheKey,Class<T> clazz, Supplier<Map<String,List<T>>> dataFunction,long expireAfterMillis){
        return cacheMap(cacheKey,Function.identity(),value -> JSONArray.parseArray(value,clazz),dataFunction,JSON::toJSONString,expireAfterMillis);
    }

    @Nonnull
    public <T> Map<String,List<T>> cacheListMap(String cacheKey, TypeReference<List<T>> typeReference, Supplier<Map<String, List<T>>> dataFunction, long expireAfterMillis){
        return cacheMap(cacheKey,Function.identity(),value -> JSONArray.parseObject(value,typeReference),dataFunction,JSON::toJSONString,expireAfterMillis);
    }

    /**
     * Keys come back through keyTransfer from their stored string form; values are decoded with
     * valueTransfer and encoded with valuePacker.
     */
    public <K,V> Map<K,V> cacheMap(String cacheKey,Function<String,K> keyTransfer,Function<String,V> valueTransfer, Supplier<Map<K, V>> dataFunction,Function<V,String> valuePacker,long expireAfterMillis){
        HashOperations<String,String,String> hashOperations = stringRedisTemplate.opsForHash();
        Map<K,V> resultMap;
        // An absent key comes back as an empty map, which falls into the loading branch.
        Map<String,String> dataMap = hashOperations.entries(cacheKey);
        if(MapUtils.isNotEmpty(dataMap)){
            // A field named after the marker stands for an empty supplier result for the whole
            // hash, and yields an immutable empty map.
            if(dataMap.containsKey(RedisKeyConstants.NONE_VALUE)){
                resultMap = Collections.emptyMap();
            }else {
                resultMap = new HashMap<>(dataMap.size());
                for (Map.Entry<String,String> e : dataMap.entrySet()){
                    K key = keyTransfer.apply(e.getKey());
                    // A blank or marker value keeps its key with a null value, so the key set
                    // matches what the supplier returned.
                    if(StringUtils.isBlank(e.getValue()) || RedisKeyConstants.NONE_VALUE.equals(e.getValue())){
                        resultMap.put(key,null);
                    }else {
                        resultMap.put(key,valueTransfer.apply(e.getValue()));
                    }
                }
            }
        }else {
            if(dataFunction == null){
                resultMap = Collections.emptyMap();
            }else{
                resultMap = dataFunction.get();
                // A null or empty supplier map is stored as a single marker field, and the caller
                // gets an immutable empty map.
                if(MapUtils.isEmpty(resultMap)){
                    dataMap = new SingletonMap<>(RedisKeyConstants.NONE_VALUE,RedisKeyConstants.NONE_VALUE);
                    resultMap = Collections.emptyMap();
                }else {
                    dataMap = new HashMap<>(resultMap.size());
                    for(Map.Entry<K,V> e : resultMap.entrySet()){
                        // Keys are stored through toString. For example, {1: null, 2: obj} becomes
                        // fields "1" set to the marker and "2" set to obj's JSON; read back with
                        // an identity keyTransfer, the keys are the Strings "1" and "2".
                        dataMap.put(e.getKey().toString(),e.getValue() == null ? RedisKeyConstants.NONE_VALUE : valuePacker.apply(e.getValue()));
                    }

                }
                stringRedisTemplate.opsForHash().putAll(cacheKey,dataMap);
                // The TTL is set on the whole hash after putAll, so all fields expire together
                // rather than one by one.
                stringRedisTemplate.expire(cacheKey,expireAfterMillis,TimeUnit.MILLISECONDS);
            }
        }
        return resultMap;
    }

    public RedisHandle(final RedisTemplate<Object,Object> redisTemplate,final StringRedisTemplate stringRedisTemplate){
        this.redisTemplate = redisTemplate;
        this.stringRedisTemplate = stringRedisTemplate;
    }

}
