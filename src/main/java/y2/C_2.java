/*
 * Builds an object from a key and params, and may throw GeneralSecurityException.
 */
package y2;

import java.security.GeneralSecurityException;

public interface C_2 {
    Object a(Object key, Object params) throws GeneralSecurityException;
}
