// Stand-in for PersistentCookieJar's persistence.SerializableCookie (not served by any registry): turns
// an okhttp3.Cookie into a hex string and back.
package com.franmontiel.persistentcookiejar.persistence;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import okhttp3.Cookie;
import okio.ByteString;

public class SerializableCookie {

    /** The cookie as hex text, or null if it cannot be written. */
    public String encode(Cookie cookie) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeUTF(cookie.name());
            out.writeUTF(cookie.value());
            out.writeLong(cookie.persistent() ? cookie.expiresAt() : -1L);
            out.writeUTF(cookie.domain());
            out.writeUTF(cookie.path());
            out.writeBoolean(cookie.secure());
            out.writeBoolean(cookie.httpOnly());
            out.writeBoolean(cookie.hostOnly());
        } catch (IOException e) {
            return null;
        }
        return ByteString.of(bytes.toByteArray()).hex();
    }

    /** The cookie that encode wrote, or null for text that is not one. */
    public Cookie decode(String encodedCookie) {
        try (DataInputStream in = new DataInputStream(
                new ByteArrayInputStream(ByteString.decodeHex(encodedCookie).toByteArray()))) {
            Cookie.Builder builder = new Cookie.Builder().name(in.readUTF()).value(in.readUTF());
            long expiresAt = in.readLong();
            if (expiresAt != -1L) builder.expiresAt(expiresAt);
            String domain = in.readUTF();
            builder.path(in.readUTF());
            if (in.readBoolean()) builder.secure();
            if (in.readBoolean()) builder.httpOnly();
            if (in.readBoolean()) {
                builder.hostOnlyDomain(domain);
            } else {
                builder.domain(domain);
            }
            return builder.build();
        } catch (IOException | IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }
}
