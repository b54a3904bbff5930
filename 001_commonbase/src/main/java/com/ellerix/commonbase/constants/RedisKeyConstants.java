/*
 * Collects Redis key prefixes and expiry values for cached park, channel, device, screen, sound
 * and charging data. A full key is a prefix followed by an id or code, so KEY_PREFIX_PARK_ID plus
 * 42 gives park:info:id:42. The screen and sound groups also have a fixed default key, built at
 * compile time as their prefix plus "default". All EXPIRE_ values here are the same 604800000L.
 */
package com.ellerix.commonbase.constants;

public class RedisKeyConstants {

    /**
     * Uses underscores rather than the colon-separated form of the other prefixes, so a pattern
     * such as park:* never matches these keys.
     */
    public static final String MQ_RECORD_PREFIX = "MQ_RECORD_";

    /**
     * Marker text $NONE$; text read back from Redis arrives as a new String, so compare it with
     * equals rather than ==.
     */
    public static final String NONE_VALUE = "$NONE$";

    /**
     * 604800000 equals 7 × 24 × 3600 × 1000, but nothing here fixes its unit, so check how callers
     * pass it to Redis before changing it. Each group below repeats this value in its own
     * constant, so a change must be made in each one.
     */
    public static final long EXPIRE_PARK_INFO = 604800000L;
    /**
     * 停车场业务唯一编码 缓存key：park:info:code:code
     */
    public static final String KEY_PREFIX_PARK_CODE = "park:info:code:";
    /**
     * 停车场基础信息 缓存key：park:info:id:id
     */
    public static final String KEY_PREFIX_PARK_ID = "park:info:id:";

    /**
     * 停车场业务配置信息 缓存key:park:config:park:parkId
     */
    public static final long EXPIRE_PARK_CONFIG = 604800000L;
    /**
     * Keyed by park id, unlike KEY_PREFIX_PARK_CODE, which takes the business code.
     */
    public static final String KEY_PREFIX_PARK_CONFIG_PARK = "park:config:park:";

    /**
     * 道闸、摄像头、广播设备对应的停车场通道信息 缓存key:park:channel:id:id
     */
    public static final long EXPIRE_PARK_CHANNEL = 604800000L;
    public static final String KEY_PREFIX_PARK_CHANNEL = "park:channel:id:";

    /**
     * 出入场设备序列号对应的停车场通道信息 缓存key:park:device:serial_number:serialNumber
     */
    public static final long EXPIRE_PARK_DEVICE = 604800000L;
    public static final String KEY_PREFIX_PARK_DEVICE_SERIAL_NUMBER = "park:device:serial_number:";

    /**
     * 停车场远程配置缓存信息 缓存key:park:remote_config:park:id
     */
    public static final long EXPIRE_PARK_REMOTE_CONFIG = 604800000L;
    public static final String KEY_PREFIX_PARK_REMOTE_CONFIG_PARK = "park:remote_config:park:";

    /**
     * 固定车屏显停车场配置缓存信息 缓存key:lcd:show:park:parkId
     */
    public static final long EXPIRE_LCD_SHOW = 604800000L;
    public static final String KEY_PREFIX_LCD_SHOW_PARK = "lcd:show:park:";
    /**
     * Resolves to lcd:show:park:default, inside the same namespace as the per-park keys, so a scan
     * of lcd:show:park:* returns it alongside them.
     */
    public static final String KEY_LCD_SHOW_PARK_DEFAULT = KEY_PREFIX_LCD_SHOW_PARK + "default";

    /**
     * 固定车屏停车场内容配置缓存信息 缓存key:lcd:config:park:parkId
     */
    public static final long EXPIRE_LCD_CONFIG = 604800000L;
    public static final String KEY_PREFIX_LCD_CONFIG_PARK = "lcd:config:park:";
    public static final String KEY_LCD_CONFIG_PARK_DEFAULT = KEY_PREFIX_LCD_CONFIG_PARK + "default";

    /**
     * 固定车屏停车场语音配置缓存信息 缓存key:lcd:sound:park:parkId
     */
    public static final long EXPIRE_LCD_SOUND = 604800000L;
    public static final String KEY_PREFIX_LCD_SOUND_PARK = "lcd:sound:park:";
    public static final String KEY_LCD_SOUND_PARK_DEFAULT = KEY_PREFIX_LCD_SOUND_PARK + "default";

    /**
     * LED屏停车场配置缓存信息 缓存key:led:config:park:parkId
     */
    public static final long EXPIRE_LED_CONFIG = 604800000L;
    public static final String KEY_PREFIX_LED_CONFIG_PARK = "led:config:park:";
    public static final String KEY_LED_CONFIG_PARK_DEFAULT = KEY_PREFIX_LED_CONFIG_PARK + "default";

    /**
     * LED屏停车场语音配置缓存信息 缓存key:led:sound:park:parkId
     */
    public static final long EXPIRE_LED_SOUND = 604800000L;
    public static final String KEY_PREFIX_LED_SOUND_PARK = "led:sound:park:";
    public static final String KEY_LED_SOUND_PARK_DEFAULT = KEY_PREFIX_LED_SOUND_PARK + "default";

    /**
     * 停车场语音配置缓存信息 缓存key:park:sound:park:parkId
     */
    public static final long EXPIRE_PARK_SOUND = 604800000L;
    public static final String KEY_PREFIX_PARK_SOUND_PARK = "park:sound:park:";
    public static final String KEY_PARK_SOUND_PARK_DEFAULT = KEY_PREFIX_PARK_SOUND_PARK + "default";

    /**
     * LED屏停车场特殊配置缓存信息 缓存key:led:special:park:parkId
     */
    public static final long EXPIRE_LED_SPECIAL = 604800000L;
    public static final String KEY_PREFIX_LED_SPECIAL_PARK = "led:special:park:";
    public static final String KEY_PARK_LED_SPECIAL_DEFAULT = KEY_PREFIX_LED_SPECIAL_PARK + "default";

    /**
     * 停车场收费配置缓存信息 缓存key:charge:park:parkId
     */
    public static final long EXPIRE_CHARGE_PARK = 604800000L;
    /**
     * This prefix and the region prefix take a park id, while the natural-day, day-night and
     * 24-hour prefixes take the park code, per their documented key shapes; appending the other
     * identifier misses the cache.
     */
    public static final String KEY_PREFIX_CHARGE_PARK = "charge:park:";

    /**
     * 停车场阶梯收费配置缓存信息 缓存key:charge:region:park:parkId
     */
    public static final long EXPIRE_CHARGE_REGION = 604800000L;
    public static final String KEY_PREFIX_CHARGE_REGION_PARK = "charge:region:park:";

    /**
     * 停车场自然日收费配置缓存信息 缓存key:charge:natural:code:parkCode
     */
    public static final long EXPIRE_CHARGE_NATURAL = 604800000L;
    public static final String KEY_PREFIX_CHARGE_NATURAL_CODE = "charge:natural:code:";

    /**
     * 停车场昼夜收费配置缓存信息 缓存key:charge:day_night:code:parkCode
     */
    public static final long EXPIRE_CHARGE_DAY_NIGHT = 604800000L;
    public static final String KEY_PREFIX_CHARGE_DAY_NIGHT_CODE = "charge:day_night:code:";

    /**
     * 停车场24小时收费配置缓存信息 缓存key:charge:24hour:code:parkCode
     */
    public static final long EXPIRE_CHARGE_24HOUR = 604800000L;
    public static final String KEY_PREFIX_CHARGE_24HOUR_CODE = "charge:24hour:code:";

}
