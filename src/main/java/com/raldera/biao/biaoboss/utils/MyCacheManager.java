/*
 * Stores Java-serialized objects as files in the application's cache folder and reads them back,
 * keyed by file name. It also judges a cache file's age from its modification time. writeObject
 * stamps that time after each write, and isInvalidObject compares it against a lifetime in
 * seconds. Every cache path is built by getCachePath from MyApplication.SYS_CACHE_PATH, and
 * clearCache empties that folder through the recursive deleteFile, which reports 0, 1 or 2.
 * Separately, bitmaps are saved as PNG files under a "twodim" folder on external storage, and an
 * existing file is never overwritten.
 */
package com.raldera.biao.biaoboss.utils;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.raldera.biao.biaoboss.MyApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;

/**
 * 类描述：缓存到文件中的管理器
 */
public class MyCacheManager {
    private static final String TAG = MyCacheManager.class.getSimpleName();
    /**
     * Gives true only when the external storage state equals MEDIA_MOUNTED, so read-only or
     * removed storage gives false.
     */
    public static boolean checkSDCard(){
        String flag = Environment.MEDIA_MOUNTED;
        if (flag.equals(Environment.getExternalStorageState())) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * 缓存
     *
     * @param object   需要缓存的对象
     * @param fileName 文件名
     * @param <T>      类型
     * @return 是否写入成功
     */
    public static <T> boolean writeObject(Object object, String fileName) {
        // Returns true only when the write finished and the file exists afterwards. If the cache
        // folder is missing (FileNotFoundException) or any IOException occurs, the trace is
        // printed and false is returned.
        try {
            String cachePath = getCachePath(fileName);
            FileOutputStream fos = new FileOutputStream(cachePath);
            try {
                // The object must be Serializable, otherwise NotSerializableException, an
                // IOException, makes the method return false.
                ObjectOutputStream oos = new ObjectOutputStream(fos);
                oos.writeObject(object);
                oos.flush();
                oos.close();
            } finally {
                fos.close();
            }
            File format = new File(cachePath);
            if (format.exists()) {
                // This timestamp is what isInvalidObject measures the cache age from.
                format.setLastModified(System.currentTimeMillis());
                Log.i("info", "writeObject object success : " + cachePath);
                return true;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 读取缓存中的内容
     *
     * @param fileName 文件名
     * @param <T>      类型
     * @return 缓存的内容
     */
    @SuppressWarnings("unchecked")
    public static <T> T readObject(String fileName) {
        // Stays null when the file is missing or any read or deserialization error is caught. The
        // cast is unchecked, so a type mismatch shows up as a ClassCastException where the caller
        // assigns the result.
        T result = null;
        try {
            String cachePath = getCachePath(fileName);
            File file = new File(cachePath);
            if (file.exists()) {
                FileInputStream fis = new FileInputStream(cachePath);
                try {
                    TimeUtil timeUtil = new TimeUtil();
                    Log.e("info", " fis.available(); = " + fis.available());
                    ObjectInputStream ois = new ObjectInputStream(fis);
                    timeUtil.showUseTime("1111");
                    result = (T) ois.readObject();
                    timeUtil.showUseTime("1111");
                    ois.close();
                } finally {
                    fis.close();
                }
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (OptionalDataException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 判断缓存是否仍在有效期内（invalidTime 单位为秒）
     */
    public static <T> boolean isInvalidObject(String fileName, long invalidTime) {
        // Gives true when the file exists and is younger than invalidTime seconds. For example,
        // with invalidTime 60 a file stamped 30000 ms ago gives 30000 < 60000, so true, and a
        // missing file gives false.
        String cachePath = getCachePath(fileName);
        File file = new File(cachePath);
        if (file.exists()) {
            long lastTime = file.lastModified();
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastTime) < invalidTime * 1000) {// 失效时间
                return true;
            }
        }
        return false;
    }

    public static <T> String getCachePath(String fileName) {
        // fileName is joined as given, so a name containing separators points into subfolders of
        // the cache folder.
        return MyApplication.SYS_CACHE_PATH + File.separator + fileName;
    }

    /**
     * 清除文件缓存
     *
     * @param fileName 文件名
     * @return 是否删除成功
     */
    public static <T> boolean clearCache(String fileName) {
        String cachePath = getCachePath(fileName);
        File file = new File(cachePath);
        if (file.exists()) {
            // Gives false both for a missing file and for a failed delete.
            return file.delete();
        } else {
            return false;
        }
    }
    public static boolean clearCache() {
        File containerPath = new File(MyApplication.SYS_CACHE_PATH);
        // Everything inside the folder is deleted through deleteFile, since File.delete removes a
        // directory only when it is empty. The folder itself stays, as writeObject writes into it.
        if(containerPath.exists()){
            boolean deleted = true;
            for (File file : containerPath.listFiles()) {
                try {
                    // deleteFile runs before the && check, so every entry is still attempted after
                    // an earlier failure. deleted stays true only if every entry returned 1.
                    deleted = deleteFile(file.getPath()) == 1 && deleted;
                } catch (Exception e) {
                    // An exception from one entry only marks the result false, and the loop goes
                    // on with the remaining entries.
                    deleted = false;
                }
            }
            Log.i("info","clearCache"+containerPath.getPath()+","+deleted);
            return deleted;
        }else {
            return false;
        }
    }

    /**
     * @Mark 创建本地图片需要的URl
     */
    public static String getSaveLocalURL(String pathname) {
        StringBuilder savePath = new StringBuilder();
        // A null or empty pathname returns an empty string without creating any folder.
        if (!TextUtils.isEmpty(pathname)) {
            // A name without a dot gets ".png": "qr" becomes "qr.png", while "qr.jpg" is left
            // unchanged.
            if (pathname.indexOf(".") < 0) {
                pathname += ".png";
            }
            savePath.append(Environment.getExternalStorageDirectory().getPath());
            savePath.append(File.separator);
            savePath.append("twodim");
            savePath.append(File.separator);
            // The folder is created before the file name is appended, so mkdirs only makes the
            // twodim directory.
            File saveFile = new File(savePath.toString());
            if (!saveFile.exists()) {
                saveFile.mkdirs();
            }
            savePath.append(pathname);
        }
        return savePath.toString();
    }

    /**
     * @Mark 将BitMap保存为PNG图片
     */
    public static boolean writeLocalFile(Bitmap bitmap, String pathName) {
        if (bitmap == null || !checkSDCard()) {
            return false;
        }
        FileOutputStream fos = null;
        try {
            File file = new File(getSaveLocalURL(pathName));
            // An existing file is left untouched and the method reports false rather than
            // overwriting it.
            if (!file.exists()) {
                if (file.createNewFile()) {
                    fos = new FileOutputStream(file);
                    // PNG is lossless, so the quality argument 0 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, fos);
                    fos.flush();
                    // The success log and the final true are only reached on the branch where the
                    // file was newly created.
                    Log.e(TAG, "writeLocalFile: 保存成功 " + pathName);
                }else {
                    return false;
                }
            }else {
                Log.e(TAG, "writeLocalFile: 该文件已经存在. " + pathName);
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     deleteFile(sPath 文件路径、文件夹路径)
     删除文件路径下所有文件
     * @param filePath
     * @return
     * 0 代表文件路径不存在
     * 1 代表文件删除成功
     * 2 代表文件删除不成功
     * @throws Exception
     */
    public static int deleteFile(String filePath) throws Exception {
        File file = new File(filePath);
        // Returns 0 for a missing path, 1 when the path was deleted, and 2 when deletion failed or
        // the path is neither a file nor a directory.
        if (!file.exists()) {
            Log.i("info", " not exist.");
            return 0;
        }

        if (file.isFile()) {
            FileReader in = new FileReader(file);
            BufferedReader reader = new BufferedReader(in);
            StringBuffer strBuffer = new StringBuffer();
            String line = "";
            while ((line = reader.readLine()) != null) {
                strBuffer.append(line + "\n");
            }
            in.close();
            reader.close();
            // A plain file yields 1 or 2 depending on File.delete.
            if(file.delete()){
                return 1;
            }else {
                return 2;
            }
        } else if (file.isDirectory()) {
            String[] filelist = file.list();
            // list() gives null when the directory cannot be read, and this is reported as 2.
            if(filelist==null){
                return 2;
            }
            for (int i = 0; i < filelist.length; i++) {
                // Each child's result is ignored. If any child survives, the directory is not
                // empty, its delete below fails and 2 is returned.
                deleteFile(filePath + File.separator + filelist[i]);

            }
            if(file.delete()){
                return 1;
            }else {
                return 2;
            }
        }
        return 2;
    }
}
