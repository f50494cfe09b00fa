/*
 * Keeps app settings in several named preference files through PrefsStore, with every file name
 * and key taken from StringTable. The typed setters write a value and the matching getters read it
 * back through the private getPref helper. The getters shown with a blank filter turn missing and
 * blank text into null. valueT and the decoded key are encrypted to Base64 with CryptoUtils before
 * they are written and decrypted when read. A few setters write more than one entry: setTime8 also
 * writes to a file, and setDecodedKeyWithTime stores a timestamp next to the key.
 */
package com.brinomex.verify

object ConfigStore {
    // Primary
    @JvmStatic
    fun setToken(v: String?) =
            PrefsStore.putPref(mainPrefsName(), keyToken(), v)
    @JvmStatic
    val token: String?
        get() = getPref<String>(mainPrefsName(), keyToken(), null)?.takeIf {
            it.isNotBlank()
        }
    @JvmStatic
    fun setTime8(v: Long) {
        PrefsStore.putPref(mainPrefsName(), keyTime8(), v)
        // After the preference is written, the same number is also written as decimal text through
        // FileUtils2, using a context from AppContextHolder that is looked up with a null
        // argument.
        val ctxApp2 = AppContextHolder.getOrCacheContext(null)
        FileUtils2.writeToFile(ctxApp2, "a/b", FileUtils2.getCachedValue(), v.toString())
    }
    // Negative stored values are reported as 0
    @JvmStatic
    fun getTime8(): Long {
        // The cast holds because getPref returns a Long for this type, or the 0L default when the
        // file is unavailable. A stored -5 is reported as 0, and 1200 is returned unchanged.
        val time = getPref(mainPrefsName(), keyTime8(), 0L) as Long
        return if (time > 0L) time else 0L
    }
    @JvmStatic
    fun setTime7(v: Long) = PrefsStore.putPref(mainPrefsName(), keyTime7(), v)
    @JvmStatic
    fun getTime7(): Long = getPref(mainPrefsName(), keyTime7(), 0L) as Long
    @JvmStatic
    fun setTime4(v: Long) = PrefsStore.putPref(mainPrefsName(), keyTime4(), v)
    @JvmStatic
    fun getTime4(): Long = getPref(mainPrefsName(), keyTime4(), 0L) as Long
    @JvmStatic
    fun setTime5AndEx(v: Long) {
        // Both entries in the fifth file get the same value; getTime5 reads it back from the keyW
        // entry.
        PrefsStore.putPref(fifthPrefsName(), keyW(), v)
        PrefsStore.putPref(fifthPrefsName(), keyEx(), v)
    }
    @JvmStatic
    fun setTime6(v: Long) = PrefsStore.putPref(fifthPrefsName(), keyGx(), v)
    @JvmStatic
    fun setValueS(v: String?) =
            PrefsStore.putPref(mainPrefsName(), keyValueS(), v ?: "")
    @JvmStatic
    fun setValueI(v: String?) =
            PrefsStore.putPref(mainPrefsName(), keyValueI(), v ?: "")
    @JvmStatic
    val valueS: String? get() = getPref<String>(mainPrefsName(), keyValueS(), null)
    private fun keyTime7(): String {
        return StringTable.keyTime7()
    }

    private fun keyToken(): String {
        return StringTable.keyToken()
    }

    private fun keyTime4(): String {
        return StringTable.keyTime4()
    }

    private fun keyTime8(): String {
        return StringTable.keyTime8()
    }

    private fun keyValueS(): String {
        return StringTable.keyValueS()
    }

    private fun keyValueI(): String {
        return StringTable.keyValueI()
    }

    private fun mainPrefsName(): String {
        return StringTable.mainPrefsName()
    }

    // Secondary
    @JvmStatic
    fun setValueT(v: String?) {
        val encKey = CryptoUtils.encryptToBase64(v)
        // If encryption returns null, "" is written, and reading it later passes "" through
        // decryptFromBase64 and the blank filter.
        PrefsStore.putPref(fourthPrefsName(), keyValueT(), encKey ?: "")
    }
    @JvmStatic
    val valueT: String?
        get() {
            // A missing entry returns null without decrypting; a value that decrypts to blank text
            // is also reported as null.
            val stored = getPref<String>(fourthPrefsName(), keyValueT(), null) ?: return null
            return CryptoUtils.decryptFromBase64(stored)?.takeIf { it.isNotBlank() }
        }

    // Returns the stored value, or generates, stores and returns a new one when none is present
    @JvmStatic
    fun getOrCreateValueT(): String? {
        val current = valueT
        if (current != null && current.isNotBlank()) {
            return current
        }
        // The new key is returned in plain form, while setValueT stores it encrypted, so later
        // reads of valueT decrypt back to this same string.
        val created = CryptoUtils.generateKey()
        setValueT(created)
        return created
    }
        
    private fun keyValueT(): String {
        return StringTable.keyValueT()
    }

    private fun fourthPrefsName(): String {
        return StringTable.fourthPrefsName()
    }

    private fun secondaryPrefsName(): String {
        return StringTable.secondaryPrefsName()
    }

    @JvmStatic
    fun setValueU(v: String?) = PrefsStore.putPref(
            secondaryPrefsName(),
            keyValueU(),
            v ?: ""
    )
    @JvmStatic
    fun getValueU(): String? = getPref<String>(secondaryPrefsName(), keyValueU(), null)?.takeIf { it.isNotBlank() }
    @JvmStatic
    fun setValueV(v: String?) =
            PrefsStore.putPref(secondaryPrefsName(), keyValueV(), v ?: "")
    @JvmStatic
    fun getValueV(): String? = getPref<String>(secondaryPrefsName(), keyValueV(), null)?.takeIf { it.isNotBlank() }
    @JvmStatic
    fun setUserId(v: String?) {
        // Surrounding whitespace is removed before storing, and null becomes "". The userId getter
        // trims again and maps "" to null.
        val normalized = v?.trim() ?: ""
        PrefsStore.putPref(secondaryPrefsName(), keyUserId(), normalized)
    }

    // Helper for normalized user id retrieval
    @JvmStatic
    val userId: String? get() = getPref<String>(secondaryPrefsName(), keyUserId(), null)?.trim()?.takeIf { it.isNotEmpty() }
    @JvmStatic
    fun setIdList(v: List<Int>?) {
        // For example, [1, 2, 3] is stored as "1,2,3"; both null and an empty list are stored as
        // "".
        val s = v?.joinToString(",") ?: ""
        PrefsStore.putPref(secondaryPrefsName(), keyIdList(), s)
    }

    private fun keyValueU(): String {
        return StringTable.keyValueU()
    }

    private fun keyValueV(): String {
        return StringTable.keyValueV()
    }

    private fun keyUserId(): String {
        return StringTable.keyUserId()
    }

    private fun keyIdList(): String {
        return StringTable.keyIdList()
    }
    
    @JvmStatic
    fun getIdList(): List<Int>? {
        val s = getPref<String>(secondaryPrefsName(), keyIdList(), null) ?: return null
        // A missing entry gives null, but a blank one gives an empty list, so setIdList(null)
        // reads back as emptyList(). Parts that are not integers are dropped: "1, x,3" yields [1,
        // 3].
        return if (s.isBlank()) emptyList() else s.split(",").mapNotNull { it.trim().toIntOrNull() }
    }
    @JvmStatic
    fun getTime1(): Long = getPref(secondaryPrefsName(), keyTime1(), 0L) as Long
    @JvmStatic
    fun getName1(): String? = getPref<String>(secondaryPrefsName(), keyName1(), null)?.takeIf { it.isNotBlank() }
    /**
     * Unlike the other timestamps in the secondary group, this one is read from the third file,
     * where setDecodedKeyWithTime writes it.
     */
    @JvmStatic
    fun getTime2(): Long = getPref(thirdPrefsName(), keyTime2(), 0L) as Long
    @JvmStatic
    fun getValueE(): String? = getPref<String>(secondaryPrefsName(), keyValueE(), null)?.takeIf { it.isNotBlank() }
    @JvmStatic
    fun setTime1(v: Long) = PrefsStore.putPref(secondaryPrefsName(), keyTime1(), v)
    @JvmStatic
    fun setName1(v: String?) = PrefsStore.putPref(secondaryPrefsName(), keyName1(), v)
    @JvmStatic
    fun setDecodedKeyWithTime(v: String?) {
        val encKey = CryptoUtils.encryptToBase64(v)
        PrefsStore.putPref(thirdPrefsName(), keyEncoded(), encKey ?: "")
        // The timestamp is the current epoch millis when v is non-null and 0 when it is null, so
        // getTime2 reports when the key was last set, or 0 after it is cleared.
        PrefsStore.putPref(
                thirdPrefsName(),
                keyTime2(),
                v?.let { System.currentTimeMillis()
                }?: 0L
        )
    }
    @JvmStatic
    fun getDecodedKey(): String? {
        val stored = getPref<String>(thirdPrefsName(), keyEncoded(), null) ?: return null
        // Unlike valueT, the decrypted result is returned without a blank filter.
        return CryptoUtils.decryptFromBase64(stored)
    }

    @JvmStatic
    fun setPlainD(v: String?) = PrefsStore.putPref(thirdPrefsName(), keyPlainD(), v)
    @JvmStatic
    fun getPlainD(): String? = getPref<String>(thirdPrefsName(), keyPlainD(), null)
    private fun thirdPrefsName(): String {
        return StringTable.thirdPrefsName()
    }

    private fun keyEncoded(): String {
        return StringTable.keyEncoded()
    }

    private fun keyTime2(): String {
        return StringTable.keyTime2()
    }

    private fun keyPlainD(): String {
        return StringTable.keyPlainD()
    }

    @JvmStatic
    fun setValueE(v: String?) =
            PrefsStore.putPref(secondaryPrefsName(), keyValueE(), v)
    @JvmStatic
    fun setValueF(v: String?) = PrefsStore.putPref(
            secondaryPrefsName(),
            keyValueF(),
            v
    )

    private fun keyTime1(): String {
        return StringTable.keyTime1()
    }

    private fun keyName1(): String {
        return StringTable.keyName1()
    }

    private fun keyTime3(): String {
        return StringTable.keyTime3()
    }

    private fun keyValueE(): String {
        return StringTable.keyValueE()
    }

    private fun keyValueF(): String {
        return StringTable.keyValueF()
    }

    @JvmStatic
    fun setTime3(v: Long) = PrefsStore.putPref(secondaryPrefsName(), keyTime3(), v)
    
    @JvmStatic
    fun getTime3(): Long = getPref(secondaryPrefsName(), keyTime3(), 0L) as Long
    @JvmStatic
    fun getTime5(): Long = getPref(fifthPrefsName(), keyW(), 0L) as Long
    @JvmStatic
    fun getTime6(): Long = getPref(fifthPrefsName(), keyGx(), 0L) as Long
    @JvmStatic
    fun setTime6AndValueQ(v: Long, q: String?) {
        // This writes the same keyGx entry as setTime6, and in the same step stores q under keyFx,
        // which getValueQ reads.
        PrefsStore.putPref(fifthPrefsName(), keyGx(), v)
        PrefsStore.putPref(fifthPrefsName(), keyFx(), q)
    }
    @JvmStatic
    fun getValueQ(): String? = getPref<String>(fifthPrefsName(), keyFx(), null)

    @JvmStatic
    fun getValueF(): String? = getPref<String>(secondaryPrefsName(), keyValueF(), null)
    /**
     * These five are public, unlike the private key helpers above, so code outside this object can
     * reach the fifth file's name and keys.
     */
    fun fifthPrefsName(): String = StringTable.fifthPrefsName()
    fun keyW(): String = StringTable.keyW()
    fun keyEx(): String = StringTable.keyEx()
    fun keyGx(): String = StringTable.keyGx()
    fun keyFx(): String = StringTable.keyFx()

    // Reads a value of type T from the given preferences file; returns default when the file is unavailable
    private inline fun <reified T : Any> getPref(prefsName: String, key: String, default: T?): T? {
        // The default is returned only when PrefsStore has no preferences object for the name.
        // Otherwise each type uses a fixed fallback, so a missing Long reads as 0L and a missing
        // String as null, whatever default was passed.
        val prefs = PrefsStore.getPrefs(prefsName) ?: return default
        // T is reified so that its class can be matched here. A type outside these five gives
        // null, and the unchecked cast leaves it as null.
        return when (T::class) {
            String::class -> prefs.getString(key, null)
            Long::class -> prefs.getLong(key, 0L)
            Int::class -> prefs.getInt(key, 0)
            Boolean::class -> prefs.getBoolean(key, false)
            Float::class -> prefs.getFloat(key, 0.0f)
            else -> null
        } as T?
    }


}
