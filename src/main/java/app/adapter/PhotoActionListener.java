/*
 * Handles the photo screen's download and share buttons and the status copy button, chosen by the
 * action code given at construction. Codes 0 and 1 expect owner to be a PhotoAdapter and data a
 * FontItem; any other code expects a StatusHost and a StatusItem, so a mismatched pair fails at
 * the cast. Code 0 runs an ActionTask through the interstitial gate kept in AdHolder, code 1
 * starts an ImageDownloadTask for the item's URL, and any other code copies the status title to
 * the clipboard.
 */
package app.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.talhainc.koster_sms.activity.PhotoActivity;

import ads.AdHolder;
import ads.AdShowCallback;
import app.model.FontItem;
import app.model.StatusItem;
import app.util.ToastUtils;
import download.ImageDownloadTask;
import interstitial.AdGate;
import recycler.BaseAdapter;
import tasks.ActionTask;

public final class PhotoActionListener implements View.OnClickListener {

    public final int action;
    public final BaseAdapter owner;
    public final Object data;

    public PhotoActionListener(BaseAdapter adapter, Object data, int action) {
        this.action = action;
        this.owner = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (action) {

            case 0:
                PhotoAdapter photoAdapter = (PhotoAdapter) owner;

                FontItem item = (FontItem) data;

                ActionTask task =
                        new ActionTask(photoAdapter, item, 21, false);

                AdGate gate = AdHolder.gate;
                PhotoActivity activity = photoAdapter.activity;

                // Run the task behind the interstitial ad when one is loaded
                if (gate != null) {

                    // The gate is told to load with the activity before show is called with a
                    // callback that holds the task.
                    gate.load(activity);

                    AdShowCallback callback =
                            new AdShowCallback(task, activity);

                    AdHolder.gate.show(callback);

                } else {
                    // With no gate, the task runs at once and AdHolder.show is then called with
                    // the activity.
                    task.run();
                    AdHolder.show(activity);
                }

                return;

            case 1:
                PhotoAdapter outerAdapter = (PhotoAdapter) owner;

                FontItem fontItem = (FontItem) data;

                ImageDownloadTask downloadTask =
                        new ImageDownloadTask(
                                outerAdapter.activity,
                                fontItem.fileName,
                                true);

                // The URL is the fixed content prefix, then the adapter's baseUrl, then the file
                // name, which is the same string PhotoAdapter loads into the page.
                downloadTask.execute(new String[]{
                        "https://media.example/content/"
                                + outerAdapter.baseUrl
                                + fontItem.fileName});

                return;

            default:
                StatusHost host = (StatusHost) owner;

                Context context = host.activity;

                ClipboardManager clipboardManager =
                        (ClipboardManager)
                                context.getSystemService(Context.CLIPBOARD_SERVICE);

                StatusItem statusItem = (StatusItem) data;

                // "status" is only the clip's label; the clipboard text is the item's title.
                ClipData clip =
                        ClipData.newPlainText("status", statusItem.title);

                clipboardManager.setPrimaryClip(clip);

                ToastUtils.show(context, "Copied To Clipboard", false);
        }
    }
}
