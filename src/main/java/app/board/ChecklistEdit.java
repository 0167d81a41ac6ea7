/*
 * Immutable value naming a replacement text and the start and end positions it covers. toString,
 * equals and hashCode are all built from these three fields, so two edits with the same text and
 * bounds compare equal and hash alike.
 */
package app.board;

public final class ChecklistEdit {
   public final String text;
   public final int start;
   public final int end;

   public ChecklistEdit(int start, int end, String text) {
      x9.j_2.e(text, "text");
      this.text = text;
      this.start = start;
      this.end = end;
   }

   @Override
   public final String toString() {
      return "ChecklistEdit(text=" + this.text + ", start=" + this.start + ", end=" + this.end + ")";
   }

   @Override
   public final int hashCode() {
      int hash = this.text.hashCode() * 31;
      int combined = g5.k_2.x(this.start, hash, 31);
      return Integer.hashCode(this.end) + combined;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChecklistEdit)) {
         return false;
      } else {
         ChecklistEdit edit = (ChecklistEdit) other;
         // Text is compared first, then start, then end; any difference returns false.
         if (!x9.j_2.a(this.text, edit.text)) {
            return false;
         } else if (this.start != edit.start) {
            return false;
         } else {
            return this.end == edit.end;
         }
      }
   }
}
