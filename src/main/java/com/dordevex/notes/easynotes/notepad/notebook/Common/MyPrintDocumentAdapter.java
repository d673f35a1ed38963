/*
 * Prints the current appearance of a single view by drawing it onto a one-page PDF and handing
 * that PDF to the print framework. The caller must set view before printing starts. onLayout
 * reports a document named "file_name" with an unknown page count. onWrite then renders the view
 * at its current pixel size, writes the PDF to the file descriptor the framework supplies, and
 * reports success or the IOException text through the callback.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Common;

import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MyPrintDocumentAdapter extends PrintDocumentAdapter {

    public View view;

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle metadata) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }

        // Set the print document info and inform the caller layout is finished
        PrintDocumentInfo info = new PrintDocumentInfo.Builder("file_name")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build();
        // The second argument reports a changed layout only when the new print attributes differ
        // from the old ones, which lets the framework skip a rewrite otherwise.
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        PdfDocument document = new PdfDocument();
        // Page size is the view's current width and height, so the view must already be laid out;
        // a zero width or height makes the builder throw IllegalArgumentException.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(view.getWidth(), view.getHeight(), 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        // Render the layout to the PDF page
        view.draw(page.getCanvas());
        document.finishPage(page);

        // Write the PDF document to the destination file
        try (OutputStream outputStream = new FileOutputStream(destination.getFileDescriptor())) {
            document.writeTo(outputStream);
            // Success is reported before the stream is closed; the stream is closed on an
            // IOException too.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            callback.onWriteFailed(e.toString());
        } finally {
            // Closing in finally frees the document whether writing succeeded or failed.
            document.close();
        }
    }

}
