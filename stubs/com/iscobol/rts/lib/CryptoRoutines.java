// Stand-in for the runtime's encryption and network routines: C$ENCRYPT, C$DECRYPT (AES, RC2 or
// Blowfish from the JDK, chosen by the crypt.algorithm setting), A$ENCRYPT, A$DECRYPT (AES),
// A$GET_DIGEST (MessageDigest, chosen by as.digest) and J$NETADDRESS (this machine's name and address).
package com.iscobol.rts.lib;

import static com.iscobol.rts.Routines.arg;
import static com.iscobol.rts.lib.StringRoutines.put;
import static com.iscobol.rts.lib.StringRoutines.rc;

import com.iscobol.rts.Config;
import com.iscobol.rts.Routines;
import com.iscobol.types.CobolVar;

import java.io.UncheckedIOException;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoRoutines {
	private CryptoRoutines() {
	}

	public static void register() {
		Routines.register("C$ENCRYPT", a -> crypt(a, Cipher.ENCRYPT_MODE));
		Routines.register("C$DECRYPT", a -> crypt(a, Cipher.DECRYPT_MODE));
		Routines.register("A$ENCRYPT", a -> acrypt(a, Cipher.ENCRYPT_MODE));
		Routines.register("A$DECRYPT", a -> acrypt(a, Cipher.DECRYPT_MODE));
		Routines.register("A$GET_DIGEST", CryptoRoutines::digest);
		Routines.register("J$NETADDRESS", CryptoRoutines::netAddress);
	}

	private static byte[] bytes(Object o) {
		return o instanceof CobolVar ? ((CobolVar) o).getBytes() : com.iscobol.types.Mem.bytes(StringRoutines.text(o));
	}

	/**
	 * The cipher's result for data and key. The key's bytes are padded with zeros to 16 bytes
	 * (AES: to 16, 24 or 32), a length every one of the three algorithms takes.
	 */
	static byte[] cipher(String alg, int mode, byte[] data, byte[] key) throws GeneralSecurityException {
		int n = Math.max(16, key.length);
		if (alg.equalsIgnoreCase("AES"))
			n = n <= 16 ? 16 : n <= 24 ? 24 : 32;
		byte[] k = new byte[n];
		System.arraycopy(key, 0, k, 0, Math.min(key.length, n));
		Cipher c = Cipher.getInstance(alg + "/ECB/PKCS5Padding");
		c.init(mode, new SecretKeySpec(k, alg));
		return c.doFinal(data);
	}

	/** C$ENCRYPT / C$DECRYPT(data, key, result, error text): 0, else 1 with the error's text. */
	private static Object crypt(Object[] a, int mode) {
		String alg = Config.get("crypt.algorithm", "AES").trim();
		try {
			put(arg(a, 2), cipher(alg, mode, bytes(arg(a, 0)), bytes(arg(a, 1))));
			return rc(0);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			put(arg(a, 3), alg + ": " + e.getMessage());
			return rc(1);
		}
	}

	/** A$ENCRYPT / A$DECRYPT(data, key, result): AES; bad data raises an exception. */
	private static Object acrypt(Object[] a, int mode) {
		try {
			put(arg(a, 2), cipher("AES", mode, bytes(arg(a, 0)), bytes(arg(a, 1))));
			return rc(0);
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	/** A$GET_DIGEST(result, data): the digest bytes with the as.digest algorithm (SHA-1 by default). */
	private static Object digest(Object[] a) {
		try {
			MessageDigest md = MessageDigest.getInstance(Config.get("as.digest", "SHA-1").trim());
			put(arg(a, 0), md.digest(bytes(arg(a, 1))));
			return rc(0);
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	/** J$NETADDRESS(name, address): the host name and its address, a network one before loopback. */
	private static Object netAddress(Object[] a) {
		try {
			InetAddress h = InetAddress.getLocalHost();
			InetAddress ip = h;
			if (h.isLoopbackAddress())
				for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
					for (InetAddress x : Collections.list(ni.getInetAddresses()))
						if (ni.isUp() && !x.isLoopbackAddress() && x instanceof Inet4Address && ip == h)
							ip = x;
			put(arg(a, 0), h.getHostName());
			put(arg(a, 1), ip.getHostAddress());
			return rc(0);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
