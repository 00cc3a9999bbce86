/*
 * Computes an HMAC-SHA1 of the text under the key, both taken as UTF-8 bytes, and returns the
 * digest Base64-encoded without line breaks. Any exception, including one from a null argument,
 * returns an empty string.
 */
package com.mb.hylibrary.util;

import android.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignUtil {
	public static String HmacSHA1(String encryptText, String encryptKey)
	{
		try {
			SecretKeySpec signingKey;
			signingKey = new SecretKeySpec(encryptKey.getBytes("UTF-8"),"HmacSHA1");

			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(signingKey);

			byte[] rawHmac = mac.doFinal(encryptText.getBytes("UTF-8"));

			String result = new String(Base64.encode(rawHmac, Base64.NO_WRAP));
			return result;
		} catch (Exception e) {
			return "";
		}
	}
}
