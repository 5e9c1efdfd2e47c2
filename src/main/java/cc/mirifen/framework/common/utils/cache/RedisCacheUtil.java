/*
 * Builds its own RedisTemplate in the constructor from the injected connection factory and exposes
 * three operations on it: read a value, write one that expires after the given seconds, and delete
 * every key that matches a glob pattern. Keys are written as plain strings, so patterns match them
 * exactly as written. Values go through JDK serialization, so anything stored must implement
 * Serializable.
 */
package cc.mirifen.framework.common.utils.cache;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.JdkSerializationRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.stereotype.Component;

/**
 * Redis cache with plain string keys, so key patterns match them, and Java-serialized values.
 */
@Component
public class RedisCacheUtil {

    private final RedisTemplate<String, Object> redisTemplate = new RedisTemplate<>();

    public RedisCacheUtil(RedisConnectionFactory connectionFactory) {
        redisTemplate.setConnectionFactory(connectionFactory);
        redisTemplate.setKeySerializer(new StringRedisSerializer());
        redisTemplate.setValueSerializer(new JdkSerializationRedisSerializer());
        // Initializes the template once the serializers are set; RedisTemplate refuses to run
        // commands before this call.
        redisTemplate.afterPropertiesSet();
    }

    public Object get(String key) {
        return redisTemplate.opsForValue().get(key);
    }

    public void set(String key, Object value, long seconds) {
        redisTemplate.opsForValue().set(key, value, seconds, TimeUnit.SECONDS);
    }

    /**
     * Deletes every key matching the glob pattern, e.g. "com.X*".
     */
    public void removePattern(String pattern) {
        Set<String> keys = redisTemplate.keys(pattern);
        if (keys != null && !keys.isEmpty()) {
            redisTemplate.delete(keys);
        }
    }
}
