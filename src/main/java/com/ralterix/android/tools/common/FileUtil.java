/*
 * Reads text from app assets or from a file path into one string, and creates directories and
 * files on demand. Both readers decode UTF-8 and drop line breaks. On an IOException they print
 * the stack trace and return whatever was read up to that point. createOrExistsFile depends on
 * createOrExistsDir to prepare the parent directory.
 */
package com.ralterix.android.tools.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

/**
 * 文件读写工具类
 */
public final class FileUtil {

    public static final FileUtil INSTANCE = new FileUtil();

    public final String ReadAsset(String file) {
        InputStream is = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        String line = "";
        StringBuilder Result = new StringBuilder();
        try {
            is = Tools.INSTANCE.getApp().getAssets().open(file);
            inputStreamReader = new InputStreamReader(is, StandardCharsets.UTF_8);
            bufferedReader = new BufferedReader(inputStreamReader);
            // readLine strips line terminators, so content "a\nb" comes back as "ab".
            while ((line = bufferedReader.readLine()) != null) {
                Result.append(line);
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The try block may already have closed the reader, and closing it again has no
            // effect. If opening failed, the reader is null and nothing is closed.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return Result.toString();
    }

    public final String ReadFile(String FileName) {
        String line = "";
        StringBuilder Result = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            // A missing or unreadable path throws FileNotFoundException, an IOException, so the
            // method returns an empty string.
            FileInputStream fileInputStream = new FileInputStream(FileName);
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, StandardCharsets.UTF_8);
            bufferedReader = new BufferedReader(inputStreamReader);
            while ((line = bufferedReader.readLine()) != null) {
                Result.append(line);
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return Result.toString();
    }

    public final boolean createOrExistsDir(File file) {
        // null gives false. An existing path counts only if it is a directory. Otherwise mkdirs
        // creates the directory and any missing ancestors.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    public final boolean createOrExistsFile(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        File file2 = new File(filePath);
        // An existing path returns true only when it is a regular file, so a directory at that
        // path gives false.
        if (file2.exists()) {
            return file2.isFile();
        }
        // A bare name such as "a.txt" has no parent file. createOrExistsDir then receives null and
        // returns false, so no file is created.
        if (!createOrExistsDir(file2.getParentFile())) {
            return false;
        }
        try {
            // Returns false if a file appeared at the path after the exists check.
            return file2.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private FileUtil() {
    }
}
