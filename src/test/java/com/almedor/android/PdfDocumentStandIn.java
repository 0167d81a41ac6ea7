/*
 * A plain stand-in for the host's PDF renderer, android.graphics.pdf.PdfDocument, whose native part
 * Robolectric lacks (a Robolectric shadow, registered in robolectric.properties for the start's and
 * the tests' runs). Its pages hand out a canvas, which keeps nothing drawn on it, and writeTo writes
 * a minimal valid PDF of the finished pages: a catalog, the page tree, one blank page of its size
 * (MediaBox) each, the xref table and the trailer. It opens and closes as Android's own.
 */
package com.almedor.android;

import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@Implements(PdfDocument.class)
public class PdfDocumentStandIn {
  private final List<PdfDocument.PageInfo> pages = new ArrayList<>();

  /** A document handle, so that the document is open until its close (Android's own). */
  @Implementation
  protected long nativeCreateDocument() {
    return 1;
  }

  @Implementation
  protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
    return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
        ClassParameter.from(Canvas.class, new Canvas()), ClassParameter.from(PdfDocument.PageInfo.class, info));
  }

  @Implementation
  protected void finishPage(PdfDocument.Page page) {
    pages.add(page.getInfo());
  }

  @Implementation
  protected void writeTo(OutputStream out) throws IOException {
    List<String> objects = new ArrayList<>();
    StringBuilder kids = new StringBuilder();
    for (int i = 0; i < pages.size(); i++) kids.append(i + 3).append(" 0 R ");
    objects.add("<< /Type /Catalog /Pages 2 0 R >>");
    objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
    for (PdfDocument.PageInfo page : pages) {
      objects.add("<< /Type /Page /Parent 2 0 R /Resources << >> /MediaBox [0 0 " + page.getPageWidth() + " "
          + page.getPageHeight() + "] >>");
    }
    ByteArrayOutputStream pdf = new ByteArrayOutputStream();
    StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
    pdf.writeBytes("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
    for (int i = 0; i < objects.size(); i++) {
      xref.append(String.format("%010d 00000 n \n", pdf.size()));
      pdf.writeBytes(((i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n").getBytes(StandardCharsets.US_ASCII));
    }
    String trailer = "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + pdf.size() + "\n%%EOF\n";
    pdf.writeBytes((xref + trailer).getBytes(StandardCharsets.US_ASCII));
    pdf.writeTo(out);
  }
}
