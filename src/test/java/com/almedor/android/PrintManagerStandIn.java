/*
 * A plain stand-in for the host's print spooler behind android.print.PrintManager, which Robolectric
 * lacks (a Robolectric shadow, registered in robolectric.properties): print starts the job's
 * document adapter and lays it out as the spooler does before its dialog, and keeps the job's name
 * and page count (or its failure) in jobs, which the start prints. It prints on no printer and
 * answers no PrintJob, as Android's print manager does where no print service answers.
 */
package com.almedor.android;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(PrintManager.class)
public class PrintManagerStandIn {
  /** Each job laid out, as "<job name> <page count> pages", or "<job name> failed <error>". */
  public final List<String> jobs = new ArrayList<>();

  @Implementation
  protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
    adapter.onStart();
    adapter.onLayout(null, attributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
      @Override
      public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
        jobs.add(name + " " + info.getPageCount() + " pages");
      }

      @Override
      public void onLayoutFailed(CharSequence error) {
        jobs.add(name + " failed " + error);
      }
    }, new Bundle());
    return null;
  }
}
