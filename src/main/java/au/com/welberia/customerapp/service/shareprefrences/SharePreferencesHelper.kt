/*
 * Wraps one private SharedPreferences file with typed reads and writes. Reads go straight to the
 * stored preferences, while every write goes through makeEdits, which opens an editor, runs the
 * caller's edits on it and then saves them. Writes are asynchronous unless isBlocking is true.
 */
package au.com.welberia.customerapp.service.shareprefrences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

/**
 * Silences the lint warning on commit, which makeEdits calls when isBlocking is true.
 */
@SuppressLint("ApplySharedPref")
open class SharePreferencesHelper(context: Context, sharedPreferencesFile: String) {
    /**
     * Opened once per instance, so every method reads and writes the same file.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(sharedPreferencesFile, Context.MODE_PRIVATE)

    /**
     * Example usage:-
     * Synchronously setting value
     * makeEdits(true) {
     *            putBoolean("key", true)
     *     }
     * Asynchronously setting values
     * makeEdits {
     *            putBoolean("key", true)
     *     }
     */
    private fun makeEdits(isBlocking: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
        val editor = sharedPreferences.edit()
        editor.action()
        // commit blocks until the change is written to storage, while apply updates memory at once
        // and writes later.
        if(isBlocking) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    fun clearSharedPreferences(isBlocking: Boolean = false) {
        makeEdits(isBlocking){
            this.clear()
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String?): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    fun getStringSet(key: String): Set<String>? {
        // An absent key yields an empty set rather than null.
        return sharedPreferences.getStringSet(key, emptySet())
    }

    fun hasKey(key: String): Boolean {
        return  sharedPreferences.contains(key)
    }

    /**
     * All keys are removed through one editor, so they are saved together; an empty array saves no
     * change.
     */
    fun remove(keys: Array<String>, isBlocking: Boolean = false) {
        makeEdits(isBlocking) {
            for(key in keys) {
                this.remove(key)
            }
        }
    }

    fun setBoolean(key: String, value: Boolean, isBlocking: Boolean = false) {
        makeEdits(isBlocking) {
            putBoolean(key, value)
        }
    }

    fun setInt(key: String, value: Int, isBlocking: Boolean = false) {
        makeEdits(isBlocking) {
            putInt(key, value)
        }
    }

    fun setLong(key: String, value: Long, isBlocking: Boolean = false) {
        makeEdits(isBlocking) {
            putLong(key, value)
        }
    }

    /**
     * A null value removes the key, as putString does for null.
     */
    fun setString(key: String, value: String?, isBlocking: Boolean = false) {
        makeEdits(isBlocking) {
            putString(key, value)
        }
    }

    fun setStringSet(key: String, value: Set<String>, isBlocking: Boolean = false) {
        makeEdits(isBlocking) {
            putStringSet(key, value)
        }
    }
}
