/*
 * Keeps one lazily built SoundPool in a process-wide singleton so that the timeout warning sound
 * can be loaded once and played on demand. loadTimeOutWarn must run before playSound, because
 * soundId stays 0 until a load returns an id.
 */
package com.syvetor.answer.manager

import android.media.SoundPool
import com.syvetor.answer.R
import unnamed.AppUtils4

/**
 * 音效管理
 */
class SoundPoolManager private constructor() {
    private var soundId = 0
    private val soundPool: SoundPool by lazy { SoundPool.Builder().build() }

    companion object {
        @JvmStatic
        val instance: SoundPoolManager = InstanceHolder.getInstance()
    }

    object InstanceHolder {
        private val holderInstance = SoundPoolManager()
        fun getInstance() = holderInstance
    }

    /**
     * 加载超时提醒音效
     */
    fun loadTimeOutWarn() {
        soundId = soundPool.load(AppUtils4.getApplication(), R.raw.time_out_warn, 1)
    }

    /**
     * 释放
     */
    fun release() {
        soundPool.release()
    }

    /**
     * 释放 指定音效id
     */
    fun unload(streamId: Int) {
        soundPool.unload(streamId)
    }

    /**
     * 播放
     */
    fun playSound() {
        // Plays the last loaded id at full left and right volume, priority 1, no loop and normal
        // rate.
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
    }
}
