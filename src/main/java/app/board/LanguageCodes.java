/*
 * Holds a fixed list of eight language codes, built once when the class loads.
 */
package app.board;

import java.util.List;

public abstract class LanguageCodes {
    public static final List codes = h5.s_2.C(new String[]{"es", "en", "de", "fr", "pt", "it", "ja", "ko"});
}
