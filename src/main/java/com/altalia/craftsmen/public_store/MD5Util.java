/*
 * Hashes text with MD5 through Apache Commons Codec.
 */
package com.altalia.craftsmen.public_store;

import org.apache.commons.codec.digest.DigestUtils;

import java.nio.charset.Charset;

public class MD5Util {

    /**
     * 按给定字符集取字节，返回 32 位小写十六进制 MD5
     */
    public static String md5Encrypt(String text, String charset) {
        // An unknown charset name makes Charset.forName throw.
        return DigestUtils.md5Hex(text.getBytes(Charset.forName(charset)));
    }
}
