// Stand-in for MMKV's log-level enum (com.tencent:mmkv, native only, replaced by the MMKV stand-in).
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug
}
