package com.briravia.vod.util

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

object CryptoUtils {
    /** DES (ECB, PKCS5 padding) with the 8-byte key; the backup update servers' encoding. */
    fun decrypt(data: ByteArray, key: String): ByteArray {
        // DESKeySpec reads the first 8 bytes of the key's UTF-8 bytes. Fewer than 8 throws
        // InvalidKeyException.
        val secretKey = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(key.toByteArray()))
        val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey)
        // Bad data or a wrong key usually throws BadPaddingException.
        return cipher.doFinal(data)
    }
}
