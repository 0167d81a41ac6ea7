/*
 * A plain stand-in for the host's PDF reader, android.graphics.pdf.PdfRenderer, whose native part
 * Robolectric lacks (a Robolectric shadow, registered in robolectric.properties): it reads the
 * document's page count, its page objects (/Type /Page), for the print job's layout
 * (PdfPrintAdapter.readPageCount). It renders no page.
 */
package com.almedor.android;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

@Implements(PdfRenderer.class)
public class PdfRendererStandIn {
  private int pageCount;

  @Implementation
  protected void __constructor__(ParcelFileDescriptor input) throws IOException {
    // The descriptor stays the caller's: it is read, not closed.
    String document = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
    pageCount = (int) Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(document).results().count();
  }

  @Implementation
  protected int getPageCount() {
    return pageCount;
  }

  @Implementation
  protected void close() {}
}
