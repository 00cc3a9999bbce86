package com.mb.hylibrary.util.file;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileTool {

    /**
     * 写文件: the directory is made if missing; isCover replaces the file, otherwise data is
     * appended.
     */
    public static void writeToSd(String data, String fileName, String dirPath, boolean isCover) throws IOException {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // The mkdirs result is not checked. If it fails, the stream below throws
            // FileNotFoundException.
            dir.mkdirs();
        }
        // The second argument is append, so isCover false appends and isCover true truncates
        // first.
        FileOutputStream out = new FileOutputStream(new File(dir, fileName), !isCover);
        try {
            // Always UTF-8, whatever the platform default is.
            out.write(data.getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }

    /**
     * 读文件: the whole content, or null when the file does not exist.
     */
    public static byte[] readFromSD(String dirPath, String fileName) throws IOException {
        File file = new File(dirPath, fileName);
        if (!file.exists()) {
            return null;
        }
        // The int cast sizes the buffer from the file length, so this only handles files under 2
        // GB.
        byte[] content = new byte[(int) file.length()];
        FileInputStream in = new FileInputStream(file);
        try {
            int read = 0;
            // read may return fewer bytes than asked for, so this loops until the buffer is full.
            while (read < content.length) {
                int n = in.read(content, read, content.length - read);
                if (n < 0) {
                    // If the file shrank, the loop stops early and the rest of the array stays
                    // zero.
                    break;
                }
                read += n;
            }
        } finally {
            in.close();
        }
        return content;
    }

    /**
     * Uri for handing a file to another app: from Android 7.0 through the app's FileProvider
     * (authority: package name + ".fileprovider"), before that a file:// Uri.
     */
    public static Uri getUriFromFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
