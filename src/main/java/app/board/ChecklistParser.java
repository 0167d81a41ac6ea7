/*
 * Splits text into one ChecklistLine per newline-separated line, recording absolute character
 * offsets, and flips a checkbox between blank and x at a given offset. toggleItem uses
 * parseChecklist to check that the offset is really the start of a checkbox before it edits the
 * text.
 */
package app.board;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;

public abstract class ChecklistParser {
    /**
     * Matches a whole line: leading whitespace in group 1, a space, x or X inside brackets in
     * group 2, then optional spaces and the item text in group 3.
     */
    public static final fa.l_2 checklistLinePattern = new fa.l_2("^(\\s*)\\[([ xX])\\]\\s*(.*)$");

    public static final ArrayList parseChecklist(String text) {
        x9.j_2.e(text, "text");
        // Splits on '\n' only, so any '\r' stays at the end of the line and counts toward its
        // length.
        Iterable<String> lines = fa.m_2.t0(text, new char[]{'\n'});
        ArrayList result = new ArrayList(i9.m_2.X(lines, 10));
        int pos = 0;
        for (String line : lines) {
            ChecklistLine item;
            fa.l_2 pattern = ChecklistParser.checklistLinePattern;
            pattern.getClass();
            x9.j_2.e(line, "input");
            Matcher matcher = pattern.e.matcher(line);
            x9.j_2.d(matcher, "matcher(...)");
            fa.j_2 match;
            if (!matcher.matches()) {
                match = null;
            } else {
                match = new fa.j_2(matcher, line);
            }
            if (match == null) {
                // A line that is not a checklist item gets a null checkbox offset and uses its own
                // start as its text start.
                int end = pos + line.length();
                item = new ChecklistLine(pos, end, null, pos, false);
            } else {
                // The '[' offset is the line start plus the indentation; for the line "  [x] milk"
                // at pos 10 it is 12, and the text start is 10 + 6 = 16.
                int contentStart = pos + ((String) ((fa.i) match.a()).get(1)).length();
                int end = pos + line.length();
                fa.h_2 textGroup = match.c.d(3);
                x9.j_2.b(textGroup);
                int textStart = textGroup.b.e + pos;
                String state = (String) ((fa.i) match.a()).get(2);
                boolean checked = fa.t_2.V(state, "x");
                item = new ChecklistLine(pos, end, contentStart, textStart, checked);
            }

            result.add(item);
            // The + 1 accounts for the newline removed by the split, keeping pos an absolute index
            // into text.
            pos += line.length() + 1;
        }

        return result;
    }

    /**
     * offset must equal the '[' offset of some checklist line, otherwise
     * IllegalArgumentException("INVALID_NOTE") is thrown. The character at offset + 1 becomes "x"
     * if it is a space and " " otherwise, so an uppercase X is also cleared.
     */
    public static final String toggleItem(String text, int offset) {
        x9.j_2.e(text, "text");
        ArrayList lines = ChecklistParser.parseChecklist(text);
        ChecklistLine target = null;
        if (!lines.isEmpty()) {
            Iterator iterator = lines.iterator();
            while (iterator.hasNext()) {
                ChecklistLine line = (ChecklistLine) iterator.next();
                Integer start = line.marker;
                if (start != null && start.intValue() == offset) {
                    target = line;
                    break;
                }
            }
        }

        if (target == null) {
            throw new IllegalArgumentException("INVALID_NOTE");
        }

        return fa.m_2.A0(text, offset + 1) + (text.charAt(offset + 1) == ' ' ? "x" : " ") + fa.m_2.f0(text, offset + 2);
    }
}
