/*
 * Holds one integer type code, a value of any class and an int count, and gives them a different
 * meaning in each role it plays: a decrypting primitive, a media track stream over a shared period
 * state, a JSON tree reader, a log filter, a variable-length integer reader, growable char and
 * long buffers, a code-point query helper and a billing override request. Each constructor fixes
 * type and sets up the value that its role's methods later cast back. Only toString and c branch
 * on type. Every other method assumes the matching constructor was used, and fails with a
 * ClassCastException otherwise. count carries per-role state such as a length, a nesting depth, a
 * track index or a minimum log level.
 */
package app.holder

import android.os.IBinder
import android.util.Log

import checks.Checks
import collect.IntArrayView
import com.google.android.gms.internal.firebase_auth_api.ab_2
import com.google.android.gms.internal.firebase_auth_api.b6
import com.google.android.gms.internal.firebase_auth_api.ba_2
import com.google.android.gms.internal.firebase_auth_api.g5_2
import com.google.android.gms.internal.firebase_auth_api.h9
import com.google.android.gms.internal.firebase_auth_api.qh
import com.google.android.gms.internal.firebase_auth_api.s8_2
import com.google.android.gms.internal.firebase_auth_api.u7_2
import com.google.android.gms.internal.firebase_auth_api.v8_2
import com.google.android.gms.internal.firebase_auth_api.wh
import com.google.android.gms.internal.play_billing.b4
import com.google.android.gms.internal.play_billing.d_2
import com.google.android.gms.internal.play_billing.t_2
import com.google.firebase.storage.e0_2
import com.google.protobuf.j0
import decoder.InputBuffer
import elements.Element
import extractor.ExtractorHandle
import extractor.InputSource
import format.FormatBox
import ipc.BinderProxy
import json.JsonArray
import json.JsonConfiguration
import json.JsonElement
import json.JsonLiteral
import json.JsonNull
import json.JsonObject
import json.JsonPrimitive
import keys.KeyBuilder
import logging.LogLevels
import media.ByteScratch
import media.MediaUtil
import parsing.CharPool
import parsing.CharPoolLimits
import playback.MediaPeriodState
import remote.NameFilter
import source.TrackStream
import text.Builders
import unicode.Boundaries
import util.Failures

import java.security.MessageDigest
import java.util.Arrays

import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Holder whose [value] and [count] are interpreted according to [type].
 */
class TypedHolder : s8_2, TrackStream, ExtractorHandle {

    /**
     * Set once by each constructor. c picks its first branch only for 2, and toString formats only
     * 8, 12 and 16.
     */
    @JvmField
    val type: Int

    /**
     * Replaced in place by the growth methods ensureCapacity, appendLong and appendLongs, so
     * callers must not keep a reference to the old array.
     */
    @JvmField
    var value: Any? = null

    /**
     * Stores a length for the buffers, the nesting depth in readElement, a track index for the
     * stream methods, the minimum log level in log, bytes consumed in readVarint and the request
     * kind in fetchBillingOverride.
     */
    @JvmField
    var count: Int = 0

    constructor(count: Int, brands: IntArray?) {
        this.type = 12
        this.count = count
        // The brands are copied, so later writes to the caller's array are not seen. A null or
        // empty array shares IntArrayView.EMPTY.
        this.value = if (brands != null) {
            if (brands.size == 0) IntArrayView.EMPTY else IntArrayView(Arrays.copyOf(brands, brands.size))
        } else {
            IntArrayView.EMPTY
        }
    }

    constructor(value: Any?, count: Int, type: Int) {
        this.type = type
        this.value = value
        this.count = count
    }

    constructor(params: u7_2) {
        this.type = 3
        this.value = params
        this.count = params.a
    }

    constructor(configuration: JsonConfiguration, lexer: e0_2) {
        // count stays 0 here and becomes the object nesting depth that readElement raises and
        // lowers.
        this.type = 9
        this.value = lexer
    }

    constructor(params: b6) {
        this.type = 2
        this.value = params
        this.count = params.a + params.b
    }

    constructor(count: Int, type: Int) {
        this.type = type
        when (type) {
            // For type 17 the argument becomes the initial capacity of the array while count stays
            // 0 as the number of stored longs. For example, (4, 17) gives four free slots and size
            // 0.
            17 -> this.value = LongArray(count)
            else -> {
                this.value = null
                this.count = count
            }
        }
    }

    constructor(type: Int, tag: Byte) {
        this.type = type
        when (type) {
            // Eight bytes are enough for readVarint: the first byte plus at most seven extra bytes
            // when the first byte is 0x01.
            10 -> this.value = ByteScratch(8)
        }
    }

    constructor(count: Int, value: Any?, type: Int) {
        this.type = type
        this.count = count
        this.value = value
    }

    constructor(count: Int, element: Element) {
        this.type = 4
        this.count = count
        this.value = arrayOf(element)
    }

    constructor(first: Element, second: Element) {
        this.type = 4
        this.count = 62
        this.value = arrayOf(first, second)
    }

    constructor(
        four: Boolean,
        five: Boolean,
        six: Boolean
    ) {
        this.type = 6
        // count becomes 1 if any flag is set and 0 only when all three are false.
        this.count = if (!four && !five && !six) 0 else 1
    }

    override fun c(
        prefixLength: Int, key: ByteArray, encrypted: ByteArray
    ): ByteArray? {
        // Only type 2 takes the first branch. Every other type decrypts through the second branch
        // and casts value to u7_2.
        return when (type) {
            // The key is split: the first params.a bytes form the AES key and the next params.b
            // bytes the HMAC key, matching count = a + b from the b6 constructor. The first
            // prefixLength bytes of encrypted are skipped before decryption.
            2 -> {
                val plaintext: ByteArray?
                if (encrypted.size >= prefixLength) {
                    val ciphertext = Arrays.copyOfRange(encrypted, prefixLength, encrypted.size)
                    val params = value as b6
                    val aesKey: ByteArray = Arrays.copyOf(key, params.a)
                    val offset = params.a
                    val hmacKey: ByteArray = Arrays.copyOfRange(key, offset, params.b + offset)
                    // The builder's fields are reset to null before each one is filled. The
                    // plaintext comes from wh.a(...).b with ba_2.w as the second argument.
                    val builder = KeyBuilder(5, false)
                    builder.keyBytes = null
                    builder.macKeyBytes = null
                    builder.idRequirement = null
                    builder.parameters = params
                    builder.keyBytes = h9(com.google.android.gms.internal.firebase_auth_api.e_2.a(aesKey), 3)
                    builder.macKeyBytes = h9(com.google.android.gms.internal.firebase_auth_api.e_2.a(hmacKey), 3)
                    plaintext = wh.a(builder.build()).b(ciphertext, ba_2.w)
                } else {
                    Failures.rejectCiphertext("ciphertext too short")
                    plaintext = null
                }
                plaintext
            }

            else -> {
                // The layout after prefixLength is outputPrefix, then a 16-byte tag, then the
                // encrypted body. For example, a 5-byte prefix in a 30-byte ciphertext puts the
                // tag at bytes 5 to 20 and a 9-byte body at bytes 21 to 29.
                if (encrypted.size >= prefixLength) {
                    val ciphertext = Arrays.copyOfRange(encrypted, prefixLength, encrypted.size)
                    val keyBuilder = v8_2(14)
                    keyBuilder.c = null
                    keyBuilder.d = null
                    keyBuilder.b = value as u7_2
                    keyBuilder.c = h9(com.google.android.gms.internal.firebase_auth_api.e_2.a(key), 3)
                    val sivKey = keyBuilder.d()
                    val siv = qh(
                        sivKey.C.b.b(),
                        sivKey.D
                    )
                    val associatedData = arrayOf<ByteArray?>(ba_2.w)
                    val outputPrefix = siv.c
                    // At least the prefix and a full 16-byte tag must be present, and the message
                    // at the end of this block reports a prefix mismatch. Each rejection reports
                    // through Failures and then yields null if that call returns.
                    if (ciphertext.size >= outputPrefix.size + 16) {
                        if (ab_2.b(outputPrefix, ciphertext)) {
                            val cipher = qh.f.get()
                            val tag = Arrays.copyOfRange(ciphertext, outputPrefix.size, outputPrefix.size + 16)
                            val iv = tag.clone()
                            // The synthetic IV has two bits cleared before it is used as the CTR counter.
                            iv[8] = (iv[8].toInt() and 0x7f).toByte()
                            iv[12] = (iv[12].toInt() and 0x7f).toByte()
                            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(siv.b, "AES"), IvParameterSpec(iv))
                            val offset = outputPrefix.size + 16
                            val plaintextLength = ciphertext.size - offset
                            var plaintext: ByteArray? = cipher.doFinal(ciphertext, offset, plaintextLength)
                            // On that runtime a zero-length doFinal may return null. An empty
                            // array is substituted so the non-null assertion on the last block
                            // below does not fail.
                            if (plaintextLength == 0 && plaintext == null
                                && "The Android Project" == System.getProperty("java.vendor")
                            ) {
                                plaintext = ByteArray(0)
                            }
                            // The blocks are the associated data followed by the plaintext. The
                            // expected tag is recomputed from them and must equal the tag taken
                            // from the ciphertext.
                            val blocks: Array<ByteArray?> = Arrays.copyOf(associatedData, 2)
                            blocks[1] = plaintext
                            val prf = siv.a
                            val expectedTag: ByteArray
                            if (blocks.size == 0) {
                                expectedTag = prf.h(16, qh.e)
                            } else {
                                var s2v = prf.h(16, qh.d)
                                // Every block except the last is folded into the running value
                                // s2v, with null blocks treated as empty.
                                for (index in 0 until blocks.size - 1) {
                                    var block = blocks[index]
                                    if (block == null) {
                                        block = ByteArray(0)
                                    }
                                    s2v = g5_2.L(g5_2.V(s2v), prf.h(16, block))
                                }
                                val last = blocks[blocks.size - 1]!!
                                val macInput: ByteArray
                                // A final block of 16 bytes or more has s2v XORed into its last
                                // s2v.size bytes. A shorter block is padded instead: a 9-byte
                                // plaintext keeps bytes 0 to 8, gets 0x80 at byte 9 and zeros up
                                // to byte 15.
                                if (last.size >= 16) {
                                    if (last.size < s2v.size) {
                                        Failures.rejectArgument("xorEnd requires a.length >= b.length")
                                        return null
                                    }
                                    val start = last.size - s2v.size
                                    macInput = Arrays.copyOf(last, last.size)
                                    for (index in s2v.indices) {
                                        macInput[start + index] =
                                            (macInput[start + index].toInt() xor s2v[index].toInt()).toByte()
                                    }
                                } else {
                                    if (last.size >= 16) {
                                        Failures.rejectArgument("x must be smaller than a block.")
                                        return null
                                    }
                                    val padded = Arrays.copyOf(last, 16)
                                    padded[last.size] = (-128).toByte()
                                    macInput = g5_2.L(padded, g5_2.V(s2v))
                                }
                                expectedTag = prf.h(16, macInput)
                            }
                            // MessageDigest.isEqual compares the whole arrays rather than stopping
                            // at the first differing byte. A mismatch throws instead of returning
                            // null.
                            if (!MessageDigest.isEqual(tag, expectedTag)) {
                                throw AEADBadTagException("Integrity check failed.")
                            }
                            return plaintext
                        }
                        Failures.rejectCiphertext("Decryption failed (OutputPrefix mismatch).")
                    } else {
                        Failures.rejectCiphertext("Ciphertext too short.")
                    }
                } else {
                    Failures.rejectCiphertext("ciphertext too short")
                }
                null
            }
        }
    }

    override fun isReady(): Boolean {
        // value must be a MediaPeriodState, and count is the index of this track in its
        // trackHolders.
        val state = value as MediaPeriodState
        val trackIndex: Int = count
        // When reads are suppressed, the track reports not ready regardless of its buffer.
        if (!state.readSuppressed) {
            val track = state.trackHolders[trackIndex]
            if (track.sampleBuffer.isReady(track.loadingFinished)) {
                return true
            }
        }
        return false
    }

    override fun throwPendingError() {
        val state = value as MediaPeriodState
        val pendingError = state.pendingError
        if (pendingError != null) {
            throw pendingError
        }
    }

    override fun readData(
        formatBox: FormatBox, buffer: InputBuffer, flags: Int
    ): Int {
        val state = value as MediaPeriodState
        val trackIndex: Int = count
        // While reads are suppressed, -3 is returned and neither the buffer nor formatBox is
        // touched.
        return if (state.readSuppressed) {
            -3
        } else {
            val track = state.trackHolders[trackIndex]
            track.sampleBuffer.read(
                formatBox,
                buffer,
                flags,
                track.loadingFinished
            )
        }
    }

    override fun writeLong(timeUs: Long): Int {
        val state = value as MediaPeriodState
        val trackIndex: Int = count
        return if (state.readSuppressed) {
            -3
        } else {
            val track = state.trackHolders[trackIndex]
            val sampleBuffer = track.sampleBuffer
            // The skip count computed for timeUs is applied to the buffer and also returned.
            sampleBuffer.getSkipCount(
                timeUs,
                track.loadingFinished
            )
                .also { sampleBuffer.skip(it) }
        }
    }

    /**
     * Returns count unchanged, which for the stream role is the track index.
     */
    override fun zza(): Int {
        return count
    }

    /**
     * A token of 1 is read as a string literal and 0 as an unquoted literal. 6 builds an object, 8
     * an array, and any other token is reported as unexpected.
     */
    fun readElement(): JsonElement {
        val lexer = value as e0_2
        val token = lexer.A()
        if (token.toInt() == 1) {
            return readLiteral(true)
        }
        if (token.toInt() == 0) {
            return readLiteral(false)
        }
        if (token.toInt() == 6) {
            val element: JsonElement
            // count tracks object nesting depth. Up to the 199th level objects recurse on the call
            // stack, and the 200th switches to the resumable form below.
            if (++count != 200) {
                var next = lexer.j(6)
                if (lexer.A().toInt() == 4) {
                    e0_2.q(lexer, "Unexpected leading comma", 0, 6)
                }
                val map = LinkedHashMap<String, JsonElement>()
                while (lexer.e()) {
                    val key = lexer.m()
                    lexer.j(5)
                    // A repeated key overwrites the earlier value, while LinkedHashMap keeps the
                    // first insertion position.
                    map[key] = readElement()
                    next = lexer.i()
                    if (next.toInt() == 4) {
                        continue
                    }
                    if (next.toInt() != 7) {
                        e0_2.q(lexer, "Expected end of the object or comma", 0, 6)
                    }
                    break
                }
                if (next.toInt() == 6) {
                    lexer.j(7)
                } else if (next.toInt() == 4) {
                    e0_2.q(lexer, "Unexpected trailing comma", 0, 6)
                }
                element = JsonObject(map)
            } else {
                // Deeply nested objects continue on the heap instead of the call stack; other values
                // below them are read as usual.
                element = DeepRecursiveFunction<Unit, JsonElement> { if ((value as e0_2).A().toInt() == 6) parseObjectResumable() else readElement() }.invoke(Unit)
            }
            // Runs for both branches, restoring the depth when this object returns normally.
            count--
            return element
        }
        if (token.toInt() != 8) {
            e0_2.q(lexer, "Cannot begin reading element, unexpected token: $token", 0, 6)
        }
        return readArray()
    }

    fun readLiteral(isString: Boolean): JsonPrimitive {
        val lexer = value as e0_2
        val s = if (isString) { lexer.m() } else { lexer.n() }
        // Only an unquoted null becomes JsonNull; a quoted "null" stays a string literal.
        if (!isString && s == "null") {
            return JsonNull
        }
        return JsonLiteral(s, isString, null)
    }

    fun readArray(): JsonArray {
        val lexer = value as e0_2
        var next = lexer.i()
        if (lexer.A().toInt() == 4) {
            e0_2.q(lexer, "Unexpected leading comma", 0, 6)
        }
        // Elements are collected in source order, each through readElement, so nested objects
        // still count toward the depth limit.
        val list = ArrayList<JsonElement>()
        while (lexer.e()) {
            list.add(readElement())
            next = lexer.i()
            if (next.toInt() != 4) {
                if (next.toInt() != 9) {
                    e0_2.q(lexer, "Expected end of the array or comma", lexer.b, 4)
                }
            }
        }
        if (next.toInt() == 8) {
            lexer.j(9)
        } else if (next.toInt() == 4) {
            e0_2.q(lexer, "Unexpected trailing comma", 0, 6)
        }
        return JsonArray(list)
    }

    /**
     * Mirrors the object branch of readElement, but each member value is parsed through
     * callRecursive, which keeps deep nesting off the thread stack.
     */
    suspend fun DeepRecursiveScope<Unit, JsonElement>.parseObjectResumable(): JsonElement {
        val lexer = value as e0_2
        var next = lexer.j(6)
        if (lexer.A().toInt() == 4) {
            e0_2.q(lexer, "Unexpected leading comma", 0, 6)
        }
        val map = LinkedHashMap<String, JsonElement>()
        while (lexer.e()) {
            val key = lexer.m()
            lexer.j(5)
            map[key] = callRecursive(Unit)
            next = lexer.i()
            if (next.toInt() == 4) {
                continue
            }
            if (next.toInt() != 7) {
                e0_2.q(lexer, "Expected end of the object or comma", 0, 6)
            }
            break
        }
        if (next.toInt() == 6) {
            lexer.j(7)
        } else if (next.toInt() == 4) {
            e0_2.q(lexer, "Unexpected trailing comma", 0, 6)
        }
        return JsonObject(map)
    }

    fun log(tag: String, level: Int, message: String) {
        // value holds an optional tag set and count the minimum level. A message passes only at or
        // above that level, and if a set is given, messages at ordinal 0 must also have a tag in
        // the set. Ordinals 0 to 3 map to Log.d, i, w and e.
        val tags = value as HashSet<String>?
        if (LogLevels.ordinalOf(level) >= LogLevels.ordinalOf(count)
            && (tags == null || LogLevels.ordinalOf(level) > 0 || tags.contains(tag))
        ) {
            when (LogLevels.ordinalOf(level)) {
                0 -> Log.d(tag, message)
                1 -> Log.i(tag, message)
                2 -> Log.w(tag, message)
                3 -> Log.e(tag, message)
                else -> j0.f("Should not reach here!")
            }
        }
    }

    /**
     * Reads a variable-length integer whose length is given by its leading one bit,
     * adding the number of bytes read to [count].
     */
    fun readVarint(input: InputSource): Long {
        val scratch = value as ByteScratch
        // Bytes are peeked, not consumed. The caller learns how far to advance from the growth of
        // count.
        input.peekFully(scratch.data, 0, 1, false)
        val firstByte = scratch.data[0].toInt() and 0xff
        // A zero first byte has no marker bit, so no length can be derived and Long.MIN_VALUE is
        // returned.
        if (firstByte == 0) {
            return Long.MIN_VALUE
        }
        var mask = 128
        var extraBytes = 0
        // Counts leading zero bits to find the marker. For first byte 0x41 the mask stops at 0x40,
        // so one extra byte follows and the marker is cleared, leaving 1.
        while ((firstByte and mask) == 0) {
            mask = mask shr 1
            extraBytes++
        }
        var result = (firstByte and mask.inv()).toLong()
        input.peekFully(scratch.data, 1, extraBytes, false)
        var index = 0
        while (index < extraBytes) {
            // Each extra byte is appended below the result. With 0x41 then 0x23 this gives 0x123,
            // that is 291, and count grows by 2.
            index++
            result = (scratch.data[index].toInt() and 0xff) + (result shl 8)
        }
        count = extraBytes + 1 + count
        return result
    }

    fun ensureCapacity(size: Int, requiredCapacity: Int) {
        val requiredCapacitySum = size + requiredCapacity
        val arr = value as CharArray
        // Growth also happens when the data would exactly fill the array. Size 10, capacity 16 and
        // 6 more chars give a sum of 16, so the array grows to max(20, 16), which is 20.
        if (arr.size <= requiredCapacitySum) {
            value = Arrays.copyOf(arr, Math.max(size * 2, requiredCapacitySum))
        }
    }

    fun appendLong(add: Long) {
        val capacity = (value as LongArray).size
        // A full array doubles before the write. A capacity of 8 becomes 16 when the ninth long
        // arrives.
        if (count == capacity) {
            value = Arrays.copyOf(value as LongArray, capacity * 2)
        }
        (value as LongArray).let { it[count++] = add }
    }

    fun appendLongs(others: LongArray) {
        val finalSize = count + others.size
        // The new capacity is at least double the old one, or exactly the final size if that is
        // larger.
        if (finalSize > (value as LongArray).size) {
            value = Arrays.copyOf(
                value as LongArray,
                Math.max((value as LongArray).size * 2, finalSize)
            )
        }
        System.arraycopy(others, 0, value as LongArray, count, others.size)
        count = finalSize
    }

    override fun toString(): String = when (type) {
        // Type 8 prints only the first count chars, and chars beyond count in the array are
        // ignored.
        8 -> String(value as CharArray, 0, count)
        12 -> {
            val brands = value as IntArrayView
            val compatible = ArrayList<String>(brands.length)
            for (index in 0 until brands.length) {
                Checks.checkElementIndex(index, brands.length)
                compatible.add(MediaUtil.fourCcToString(brands.array[index]))
            }
            "UnsupportedBrands{major=${MediaUtil.fourCcToString(count)}, compatible=$compatible}"
        }
        16 -> "ExistenceFilter{count=$count, unchangedNames=${(value as NameFilter)}}"
        else -> super.toString()
    }

    /**
     * Passes -1 for a side that has no code point: no leading one at index 0, and no trailing one
     * at or past the end. Boundaries.classify gets both code points, so a surrogate pair is seen
     * whole.
     */
    fun getCodePointAt(index: Int): Int {
        val text = value as CharSequence
        val leading: Int = if (index in 1..text.length) Character.codePointBefore(
            text, index
        ) else -1
        val trailing: Int = if (index < text.length) Character.codePointAt(
            text, index
        ) else -1
        return Boundaries.classify(leading, trailing)
    }

    fun getCodePointInfo(index: Int): Int {
        if (index < count) {
            val codePoint = Character.codePointAt(value as CharSequence, index)
            val width = Character.charCount(codePoint)
            // Packs the code point above three low bits holding its char count. 'A' gives 65 shl 3
            // or 1, which is 521. Past count, -8 is returned, which shifts back to -1.
            return (codePoint shl 3) or width
        } else {
            return -8
        }
    }

    fun getLong(index: Int): Long {
        if (index >= 0 && index < count) {
            return (value as LongArray)[index]
        }
        // An out-of-range index goes to j0.d with the message and count, and 0 is returned if that
        // call returns.
        val builder = Builders.of("Invalid index ", index, ", size is ")
        j0.d(count, builder)
        return 0L
    }

    fun appendString(string: String) {
        val stringLength = string.length
        if (stringLength == 0) {
            return
        }
        val requiredLength = count + stringLength
        // Growth happens before the copy so that chars from count onward fit, and count advances
        // only after the chars are written.
        ensureCapacity(count, stringLength)
        val charArray = value as CharArray
        string.toCharArray(charArray, count, 0, string.length)
        count = requiredLength
    }

    /** Returns the buffer to the shared pool while the pool stays below its size limit. */
    fun releaseBuffer() {
        val pool = CharPool
        val array = value as CharArray
        // Holding the pool lock makes the total check and the append one step. A buffer that would
        // bring the total to the limit is dropped, not pooled.
        synchronized(pool) {
            val total = pool.charsTotal
            if (array.size + total < CharPoolLimits.MAX_CHARS) {
                pool.charsTotal = total + array.size
                pool.arrays.addLast(array)
            }
        }
    }

    fun fetchBillingOverride(
        listener: b4
    ): String {
        val client = value as BillingClientCore
        try {
            // A missing override service throws here, so it takes the same failure path as any
            // other error below.
            val overrideService = client.billingOverrideService ?: throw NullPointerException()
            val packageName: String = client.context.packageName
            // count selects the request name for each kind from 2 to 6, and every other value asks
            // for product details.
            val requestType = when (count) {
                2 -> "LAUNCH_BILLING_FLOW"
                3 -> "ACKNOWLEDGE_PURCHASE"
                4 -> "CONSUME_ASYNC"
                5 -> "IS_FEATURE_SUPPORTED"
                6 -> "START_CONNECTION"
                else -> "QUERY_PRODUCT_DETAILS_ASYNC"
            }
            val callback = BillingOverrideCallback(listener)
            val proxy: BinderProxy = overrideService as com.google.android.gms.internal.play_billing.e_2
            val extras = proxy.obtainData()
            extras.writeString(packageName)
            extras.writeString(requestType)
            d_2.a
            extras.writeStrongBinder(callback)
            try {
                // The call is one-way, so no reply parcel is used; the parcel is
                // recycled in finally even when transact throws.
                proxy.remote.transact(IBinder.FIRST_CALL_TRANSACTION, extras, null, IBinder.FLAG_ONEWAY)
            } finally {
                extras.recycle()
            }
        } catch (e: Exception) {
            client.reportFailure(95, 28, BillingResults.OVERRIDE_ERROR)
            t_2.i(
                "BillingClientTesting",
                "An error occurred while retrieving billing override.", e
            )
            listener.a(0)
        }
        return "billingOverrideService.getBillingOverride"
    }
}
