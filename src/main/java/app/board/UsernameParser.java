/*
 * Turns user input into a nickname, or null. It first tries the input as a plain nickname after
 * removing the @ prefix and lower-casing. If that fails, it matches the profile URL pattern and
 * takes the path. For the public board page it reads the nick query parameter; otherwise it uses
 * the path itself unless that is a reserved name. Whatever results must still match
 * nicknamePattern.
 */
package app.board;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;

public abstract class UsernameParser {
    public static final List reportReasons = i9.k_2.Q(new String[]{"abuse", "illegal", "spam", "other"});
    /**
     * A lowercase letter followed by 2 to 23 characters from a-z, digits or underscore, so whole
     * names are 3 to 24 characters long. For example, abc passes while ab and 9abc fail.
     */
    public static final fa.l_2 nicknamePattern = new fa.l_2("[a-z][a-z0-9_]{2,23}");
    public static final Set reservedNames = i9.x_2.U(new String[]{"android", "atelier", "ayuda", "cookies", "descargas", "instalar", "legal", "privacy", "search", "terms", "tienda"});
    public static final fa.l_2 profileUrlPattern = new fa.l_2("https://(?:www\\.)?boardsite\\.example/([^?#]*)(?:\\?[^#]*)?(?:#.*)?");

    // Accepts a plain nickname (optionally prefixed with @) or a public profile URL
    public static final String extractNickname(String input) {
        x9.j_2.e(input, "input");
        String candidate = fa.m_2.B0(input).toString();
        // Locale.ROOT keeps the lower-casing independent of the device language.
        String string = fa.m_2.r0(candidate, "@").toLowerCase(Locale.ROOT);
        fa.l_2 nicknamePattern = UsernameParser.nicknamePattern;
        boolean matches = nicknamePattern.a(string);
        String nickname = null;
        if (!matches) {
            string = null;
        }
        if (string != null) {
            return string;
        }
        // The URL is matched against candidate, not the lower-cased string, so the path keeps its
        // original case.
        Matcher matcher = profileUrlPattern.e.matcher(candidate);
        fa.j_2 group;
        if (!matcher.matches()) {
            group = null;
        } else {
            group = new fa.j_2(matcher, candidate);
        }
        if (group != null) {
            String string2 = (String) ((fa.i) group.a()).get(1);
            if (string2 != null) {
                String str2 = fa.m_2.s0(string2, "/");
                // Both forms of the public board page take the nickname from the nick query
                // parameter. Any throwable while parsing the URL or reading the parameter becomes
                // null.
                if (i9.k_2.Q(new String[]{"pizarra-publica", "pizarra-publica.html"}).contains(str2)) {
                    Object instance;
                    try {
                        instance = t6.a_2.a(candidate).g.e("nick");
                    } catch (Throwable t) {
                        instance = h9.a_2.b(t);
                    }
                    str2 = (String) (instance instanceof h9.l_2 ? null : instance);
                } else if (reservedNames.contains(str2)) {
                    str2 = null;
                }
                // Path and query values are not lower-cased, so an upper-case letter in them fails
                // the pattern and the result is null.
                if (str2 != null && nicknamePattern.a(str2)) {
                    nickname = str2;
                }
            }
        }
        return nickname;
    }
}
