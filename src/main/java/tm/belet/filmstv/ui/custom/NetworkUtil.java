package tm.belet.filmstv.ui.custom;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class NetworkUtil {

    /**
     * Downloads the URL passed as the first execute() argument to filePath. It reports start,
     * percentage and end to the listener on the UI thread.
     */
    public static class DownloadFileFromURL extends AsyncTask<String, String, String> {

        Context context;
        Listener listener;
        String filePath;

        public DownloadFileFromURL(Context context, String filePath, Listener listener) {
            this.context = context;
            this.filePath = filePath;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
            Log.e("TAG", "download start ");

        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                // This connection is used only to read the content length. The body is read
                // through a second stream opened from the same URL.
                URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.connect();
                // getting file length
                int lenghtOfFile = connection.getContentLength();

                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 8192);

                // Output stream to write file
                OutputStream output = new FileOutputStream(filePath);

                // Data moves in 1 KB chunks through the 8 KB buffered stream.
                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    // unknown length (-1) gives no percentage
                    if (lenghtOfFile > 0) {
                        // total is a long, so total * 100 does not overflow int range. For
                        // example, 512000 of 2048000 bytes gives 25.
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    }

                    // writing data to file
                    output.write(data, 0, count);
                }
                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();
                return filePath;
            } catch (Exception e) {
                // Any failure, including a malformed URL, is logged and returns null, so onError
                // runs instead of onEnd.
                Log.e("Error: ", String.valueOf(e.getMessage()));
            }
            return null;
        }

        /**
         * Passes the download percentage to the listener
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            listener.onProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            if (file_url != null) listener.onEnd();
            else listener.onError();

        }

        /**
         * AsyncTask delivers onPreExecute, onProgressUpdate and onPostExecute on the UI thread, so
         * these callbacks run there.
         */
        public interface Listener {
            void onStart();

            void onProgress(int progress);

            void onEnd();

            void onError();
        }
    }
}
