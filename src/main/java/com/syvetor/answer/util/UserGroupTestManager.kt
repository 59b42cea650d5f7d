/*
 * Holds three group strings in one lazily created shared instance and reports whether the current
 * user belongs to each. A check splits a group string into tokens and compares each token with the
 * text form of the checksum saved by CodeChecksumUtils, so the setters must run before any check
 * can return true.
 */
package com.syvetor.answer.util

import android.text.TextUtils
import unnamed.CodeChecksumUtils
import unnamed.StringDecoder

class UserGroupTestManager private constructor() {
    companion object {
        /**
         * Created on first access; the default lazy mode synchronizes that creation.
         */
        val instance: UserGroupTestManager by lazy { UserGroupTestManager() }
    }
    private var group1: String? = null
    private var group2: String? = null
    private var group3: String? = null




    fun getGroup1(): String? {
        return group1
    }

    fun setGroup1(group1: String?) {
        this.group1 = group1
    }

    fun getGroup2(): String? {
        return group2
    }

    fun setGroup2(group2: String?) {
        this.group2 = group2
    }

    fun getGroup3(): String? {
        return group3
    }

    fun setGroup3(group3: String?) {
        this.group3 = group3
    }

    fun isInGroup1(): Boolean {
        if (isCurrentUserIn(group1)) return true
        return false
    }

    fun isInGroup2(): Boolean {
        if (isCurrentUserIn(group2)) return true
        return false
    }

    fun isInGroup3(): Boolean {
        if (isCurrentUserIn(group3)) return true
        return false
    }

    fun isCurrentUserIn(groupString: String?): Boolean {
        // A null or empty group string never matches, so an unset group reports false.
        if (groupString == null || TextUtils.isEmpty(groupString)) {
            return false
        }
        val inte = CodeChecksumUtils.getSavedChecksum()
        val str = inte.toString()
        try {
            val indices =
                groupString.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toRegex())
                    .dropLastWhile { it.isEmpty() }

            for (it1 in indices) {
                if (str == it1) {
                    return true
                }
            }
        } catch (_: Exception) {
        }

        return false
    }

}
