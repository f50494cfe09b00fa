package com.brinomex.verify

object StringDecoder {

  private val KEY: ByteArray = byteArrayOf(
  )

  // XORs each byte with a mask derived from position, index and length, and with the key byte.
  private fun decode(position: Int, data: ByteArray): String {
    // Empty input returns at once, before KEY.size is used as a divisor below.
    if (data.isEmpty()) return ""
    // The output has exactly as many bytes as the input. The multi-byte UTF-8 characters that come
    // out of this are resolved only at the final String conversion, not per byte.
    val decoded = ByteArray(data.size)
    for (i in data.indices) {
      // The key is walked cyclically, starting at the caller's position rather than at zero. Two
      // entries with the same bytes but different positions therefore pick different key bytes.
      val keyIndex = (position + i) % KEY.size
      // The mask depends on the position, the byte index and the total length, and is cut to one
      // byte. For example, with position 128, length 3 and i 0: 128*131 + 0 + 3*7 = 16789, and
      // 16789 and 0xFF = 149. At i 1, adding 17 gives 166.
      val mask = (position * 131 + i * 17 + data.size * 7) and 0xFF
      // Byte.toInt sign-extends negative bytes, but toByte keeps only the low 8 bits. The extra
      // high bits from the extension therefore never reach the result.
      decoded[i] = (data[i].toInt() xor mask xor KEY[keyIndex].toInt()).toByte()
    }
    // The bytes are read as UTF-8. Any malformed sequence becomes the replacement character
    // instead of throwing an exception.
    return String(decoded, Charsets.UTF_8)
  }

  /**
   * Wraps decoding in a Lazy so each entry is computed only on first read and then cached.
   * LazyThreadSafetyMode.NONE adds no locking. Kotlin leaves the behaviour undefined if the first
   * read happens on several threads at once.
   */
  private fun lazyDecode(position: Int, data: IntArray): Lazy<String> = lazy(LazyThreadSafetyMode.NONE) {
    // Each Int is narrowed to its low 8 bits. Table values can therefore be written either as
    // 0..255 or as signed bytes: 200 and -56 both give the byte 0xC8.
    decode(position, ByteArray(data.size) { data[it].toByte() })
  }

  /**
   * Each private Lazy field here is paired with a public getter of the same number. The first
   * getter call decodes the entry and later calls return the cached String. The nested object is
   * set up on its first access, which only creates the Lazy wrappers; no decoding runs until a
   * getter is read.
   */
  object StringTable {
    /**
     * The first argument is the position passed to decode. It selects both the starting key byte
     * and part of the mask, so changing the number changes the decoded text even when the byte
     * list stays the same.
     */
    private val stringKey128Lazy = lazyDecode(128, intArrayOf())
    private val stringKey129Lazy = lazyDecode(129, intArrayOf())
    private val stringKey130Lazy = lazyDecode(130, intArrayOf())
    private val stringKey131Lazy = lazyDecode(131, intArrayOf())
    private val stringKey132Lazy = lazyDecode(132, intArrayOf())
    private val stringKey133Lazy = lazyDecode(133, intArrayOf())
    private val stringKey134Lazy = lazyDecode(134, intArrayOf())
    private val stringKey135Lazy = lazyDecode(135, intArrayOf())
    private val stringKey136Lazy = lazyDecode(136, intArrayOf())
    private val stringKey137Lazy = lazyDecode(137, intArrayOf())
    private val stringKey138Lazy = lazyDecode(138, intArrayOf())
    private val stringKey139Lazy = lazyDecode(139, intArrayOf())
    private val stringKey140Lazy = lazyDecode(140, intArrayOf())
    private val stringKey141Lazy = lazyDecode(141, intArrayOf())
    private val stringKey142Lazy = lazyDecode(142, intArrayOf())
    private val stringKey143Lazy = lazyDecode(143, intArrayOf())
    private val stringKey144Lazy = lazyDecode(144, intArrayOf())
    private val stringKey145Lazy = lazyDecode(145, intArrayOf())
    private val stringKey146Lazy = lazyDecode(146, intArrayOf())
    private val stringKey147Lazy = lazyDecode(147, intArrayOf())
    private val stringKey148Lazy = lazyDecode(148, intArrayOf())
    private val stringKey149Lazy = lazyDecode(149, intArrayOf())
    private val stringKey150Lazy = lazyDecode(150, intArrayOf())
    private val stringKey151Lazy = lazyDecode(151, intArrayOf())
    private val stringKey152Lazy = lazyDecode(152, intArrayOf())
    private val stringKey153Lazy = lazyDecode(153, intArrayOf())
    private val stringKey154Lazy = lazyDecode(154, intArrayOf())
    private val stringKey155Lazy = lazyDecode(155, intArrayOf())
    private val stringKey156Lazy = lazyDecode(156, intArrayOf())
    private val stringKey157Lazy = lazyDecode(157, intArrayOf())
    private val stringKey158Lazy = lazyDecode(158, intArrayOf())
    private val stringKey159Lazy = lazyDecode(159, intArrayOf())
    private val stringKey160Lazy = lazyDecode(160, intArrayOf())
    private val stringKey161Lazy = lazyDecode(161, intArrayOf())
    private val stringKey162Lazy = lazyDecode(162, intArrayOf())
    private val stringKey163Lazy = lazyDecode(163, intArrayOf())
    private val stringKey164Lazy = lazyDecode(164, intArrayOf())
    private val stringKey165Lazy = lazyDecode(165, intArrayOf())
    private val stringKey166Lazy = lazyDecode(166, intArrayOf())
    private val stringKey167Lazy = lazyDecode(167, intArrayOf())
    private val stringKey168Lazy = lazyDecode(168, intArrayOf())
    private val stringKey169Lazy = lazyDecode(169, intArrayOf())
    private val stringKey170Lazy = lazyDecode(170, intArrayOf())
    private val stringKey171Lazy = lazyDecode(171, intArrayOf())
    private val stringKey172Lazy = lazyDecode(172, intArrayOf())
    private val stringKey173Lazy = lazyDecode(173, intArrayOf())
    private val stringKey174Lazy = lazyDecode(174, intArrayOf())
    private val stringKey175Lazy = lazyDecode(175, intArrayOf())
    private val stringKey176Lazy = lazyDecode(176, intArrayOf())
    private val stringKey177Lazy = lazyDecode(177, intArrayOf())
    private val stringKey178Lazy = lazyDecode(178, intArrayOf())
    private val stringKey179Lazy = lazyDecode(179, intArrayOf())
    private val stringKey180Lazy = lazyDecode(180, intArrayOf())
    private val stringKey181Lazy = lazyDecode(181, intArrayOf())
    private val stringKey182Lazy = lazyDecode(182, intArrayOf())
    private val stringKey183Lazy = lazyDecode(183, intArrayOf())
    private val stringKey184Lazy = lazyDecode(184, intArrayOf())
    private val stringKey185Lazy = lazyDecode(185, intArrayOf())
    private val stringKey186Lazy = lazyDecode(186, intArrayOf())
    private val stringKey187Lazy = lazyDecode(187, intArrayOf())
    private val stringKey188Lazy = lazyDecode(188, intArrayOf())
    private val stringKey189Lazy = lazyDecode(189, intArrayOf())
    private val stringKey190Lazy = lazyDecode(190, intArrayOf())
    private val stringKey191Lazy = lazyDecode(191, intArrayOf())
    private val stringKey192Lazy = lazyDecode(192, intArrayOf())
    private val stringKey193Lazy = lazyDecode(193, intArrayOf())
    private val stringKey194Lazy = lazyDecode(194, intArrayOf())
    private val stringKey195Lazy = lazyDecode(195, intArrayOf())
    private val stringKey196Lazy = lazyDecode(196, intArrayOf())
    private val stringKey197Lazy = lazyDecode(197, intArrayOf())
    private val stringKey198Lazy = lazyDecode(198, intArrayOf())
    private val stringKey199Lazy = lazyDecode(199, intArrayOf())
    private val stringKey200Lazy = lazyDecode(200, intArrayOf())
    private val stringKey201Lazy = lazyDecode(201, intArrayOf())
    private val stringKey202Lazy = lazyDecode(202, intArrayOf())
    private val stringKey203Lazy = lazyDecode(203, intArrayOf())
    private val stringKey204Lazy = lazyDecode(204, intArrayOf())
    private val stringKey205Lazy = lazyDecode(205, intArrayOf())
    private val stringKey206Lazy = lazyDecode(206, intArrayOf())
    private val stringKey207Lazy = lazyDecode(207, intArrayOf())
    private val stringKey208Lazy = lazyDecode(208, intArrayOf())
    private val stringKey209Lazy = lazyDecode(209, intArrayOf())
    private val stringKey210Lazy = lazyDecode(210, intArrayOf())
    private val stringKey211Lazy = lazyDecode(211, intArrayOf())
    private val stringKey212Lazy = lazyDecode(212, intArrayOf())

    /**
     * Each getter forwards to the matching Lazy's value. Calling it repeatedly costs one decode at
     * most.
     */
    val stringKey128: String get() = stringKey128Lazy.value
    val stringKey129: String get() = stringKey129Lazy.value
    val stringKey130: String get() = stringKey130Lazy.value
    val stringKey131: String get() = stringKey131Lazy.value
    val stringKey132: String get() = stringKey132Lazy.value
    val stringKey133: String get() = stringKey133Lazy.value
    val stringKey134: String get() = stringKey134Lazy.value
    val stringKey135: String get() = stringKey135Lazy.value
    val stringKey136: String get() = stringKey136Lazy.value
    val stringKey137: String get() = stringKey137Lazy.value
    val stringKey138: String get() = stringKey138Lazy.value
    val stringKey139: String get() = stringKey139Lazy.value
    val stringKey140: String get() = stringKey140Lazy.value
    val stringKey141: String get() = stringKey141Lazy.value
    val stringKey142: String get() = stringKey142Lazy.value
    val stringKey143: String get() = stringKey143Lazy.value
    val stringKey144: String get() = stringKey144Lazy.value
    val stringKey145: String get() = stringKey145Lazy.value
    val stringKey146: String get() = stringKey146Lazy.value
    val stringKey147: String get() = stringKey147Lazy.value
    val stringKey149: String get() = stringKey149Lazy.value
    val stringKey150: String get() = stringKey150Lazy.value
    val stringKey151: String get() = stringKey151Lazy.value
    val stringKey152: String get() = stringKey152Lazy.value
    val stringKey154: String get() = stringKey154Lazy.value
    val stringKey155: String get() = stringKey155Lazy.value
    val stringKey156: String get() = stringKey156Lazy.value
    val stringKey157: String get() = stringKey157Lazy.value
    val stringKey158: String get() = stringKey158Lazy.value
    val stringKey159: String get() = stringKey159Lazy.value
    val stringKey160: String get() = stringKey160Lazy.value
    val stringKey161: String get() = stringKey161Lazy.value
    val stringKey162: String get() = stringKey162Lazy.value
    val stringKey163: String get() = stringKey163Lazy.value
    val stringKey164: String get() = stringKey164Lazy.value
    val stringKey165: String get() = stringKey165Lazy.value
    val stringKey166: String get() = stringKey166Lazy.value
    val stringKey167: String get() = stringKey167Lazy.value
    val stringKey168: String get() = stringKey168Lazy.value
    val stringKey169: String get() = stringKey169Lazy.value
    val stringKey170: String get() = stringKey170Lazy.value
    val stringKey171: String get() = stringKey171Lazy.value
    val stringKey172: String get() = stringKey172Lazy.value
    val stringKey173: String get() = stringKey173Lazy.value
    val stringKey174: String get() = stringKey174Lazy.value
    val stringKey175: String get() = stringKey175Lazy.value
    val stringKey176: String get() = stringKey176Lazy.value
    val stringKey177: String get() = stringKey177Lazy.value
    val stringKey178: String get() = stringKey178Lazy.value
    val stringKey179: String get() = stringKey179Lazy.value
    val stringKey180: String get() = stringKey180Lazy.value
    val stringKey181: String get() = stringKey181Lazy.value
    val stringKey182: String get() = stringKey182Lazy.value
    val stringKey183: String get() = stringKey183Lazy.value
    val stringKey184: String get() = stringKey184Lazy.value
    val stringKey185: String get() = stringKey185Lazy.value
    val stringKey186: String get() = stringKey186Lazy.value
    val stringKey187: String get() = stringKey187Lazy.value
    val stringKey188: String get() = stringKey188Lazy.value
    val stringKey189: String get() = stringKey189Lazy.value
    val stringKey190: String get() = stringKey190Lazy.value
    val stringKey191: String get() = stringKey191Lazy.value
    val stringKey192: String get() = stringKey192Lazy.value
    val stringKey193: String get() = stringKey193Lazy.value
    val stringKey194: String get() = stringKey194Lazy.value
    val stringKey195: String get() = stringKey195Lazy.value
    val stringKey196: String get() = stringKey196Lazy.value
    val stringKey197: String get() = stringKey197Lazy.value
    val stringKey198: String get() = stringKey198Lazy.value
    val stringKey199: String get() = stringKey199Lazy.value
    val stringKey200: String get() = stringKey200Lazy.value
    val stringKey201: String get() = stringKey201Lazy.value
    val stringKey202: String get() = stringKey202Lazy.value
    val stringKey203: String get() = stringKey203Lazy.value
    val stringKey204: String get() = stringKey204Lazy.value
    val stringKey205: String get() = stringKey205Lazy.value
    val stringKey206: String get() = stringKey206Lazy.value
    val stringKey207: String get() = stringKey207Lazy.value
    val stringKey208: String get() = stringKey208Lazy.value
    val stringKey209: String get() = stringKey209Lazy.value
    val stringKey210: String get() = stringKey210Lazy.value
    val stringKey211: String get() = stringKey211Lazy.value
    val stringKey212: String get() = stringKey212Lazy.value
  }

  /**
   * Uses property delegation with by lazy instead of explicit Lazy fields. The caching and
   * threading behaviour is the same as in StringTable; only the form of the declaration differs.
   */
  object ConfigStrings {
    /**
     * The positions here run 99, 98, 97 for A, B, C. The output depends on the number passed, not
     * on the letter in the name.
     */
    private val configA by lazy(LazyThreadSafetyMode.NONE) { decode(99, byteArrayOf()) }
    private val configB by lazy(LazyThreadSafetyMode.NONE) { decode(98, byteArrayOf()) }
    private val configC by lazy(LazyThreadSafetyMode.NONE) { decode(97, byteArrayOf()) }

    /**
     * Each public getter reads the delegated property, which triggers the decode on first use and
     * returns the stored String afterwards.
     */
    val getConfigA: String get() = configA
    val getConfigB: String get() = configB
    val getConfigC: String get() = configC
  }

  /**
   * Holds two entries at positions 81 and 82. Decoding and caching follow the same rules as the
   * other nested objects.
   */
  object TertiaryStrings {
    /**
     * The position and the byte list together determine the result. Moving a byte list to another
     * position would decode it with a different mask and different key bytes.
     */
    private val tertiaryA by lazy(LazyThreadSafetyMode.NONE) { decode(81, byteArrayOf()) }
    private val tertiaryB by lazy(LazyThreadSafetyMode.NONE) { decode(82, byteArrayOf()) }

    /**
     * Like the other getters, these run decode at most once per entry, with no locking on the
     * first read.
     */
    val getTertiaryA: String get() = tertiaryA
    val getTertiaryB: String get() = tertiaryB
  }

  /**
   * The positions here are not in letter order. A uses 55, G uses 50, and B through F use 49, 51,
   * 52, 53 and 54.
   */
  object SecondaryStrings {
    /**
     * The decode is deferred until getSecondaryA is first read. Reading only some getters leaves
     * the other entries undecoded.
     */
    private val secondaryA by lazy(LazyThreadSafetyMode.NONE) { decode(55, byteArrayOf()) }
    private val secondaryB by lazy(LazyThreadSafetyMode.NONE) { decode(49, byteArrayOf()) }
    private val secondaryC by lazy(LazyThreadSafetyMode.NONE) { decode(51, byteArrayOf()) }
    private val secondaryD by lazy(LazyThreadSafetyMode.NONE) { decode(52, byteArrayOf()) }
    private val secondaryE by lazy(LazyThreadSafetyMode.NONE) { decode(53, byteArrayOf()) }
    private val secondaryF by lazy(LazyThreadSafetyMode.NONE) { decode(54, byteArrayOf()) }
    private val secondaryG by lazy(LazyThreadSafetyMode.NONE) { decode(50, byteArrayOf()) }

    /**
     * Each getter returns its cached String after the first call. Adding an entry needs a new
     * position and matching encoded bytes here, plus a getter that reads the new property.
     */
    val getSecondaryA: String get() = secondaryA
    val getSecondaryB: String get() = secondaryB
    val getSecondaryC: String get() = secondaryC
    val getSecondaryD: String get() = secondaryD
    val getSecondaryE: String get() = secondaryE
    val getSecondaryF: String get() = secondaryF
    val getSecondaryG: String get() = secondaryG
  }
}
