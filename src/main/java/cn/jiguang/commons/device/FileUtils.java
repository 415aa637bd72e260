/*
 * Reads and writes files in the app's private files directory, storing text in an XOR-scrambled
 * form. saveText encodes with xorString and writes through a temporary file, and readText applies
 * the same per-character XOR, so both sides must go through xorString for a round trip to work.
 * getFilesFile resolves names against the Context from ContextHolder, and the name-based and JSON
 * helpers build on readFile and saveToFilesDir. The class also computes the external storage base
 * path once and caches it, deletes directory trees without descending into directories seen as
 * symlinks, and offers raw byte saving and copying.
 */
package cn.jiguang.commons.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;

import org.json.JSONObject;

import cn.jiguang.commons.config.cache.CacheConfig;
import cn.jiguang.commons.log.Logger;

public abstract class FileUtils {
   /**
    * baseDir is volatile so that the unlocked read in getBaseDir sees a fully written value; lock
    * guards the first computation.
    */
   private static final Object lock = new Object();
   private static volatile String baseDir;
   /**
    * Appends Android/data to the external root. Returns an empty string when the root is empty or
    * on any exception. Example: root /storage/emulated/0 gives /storage/emulated/0/Android/data.
    */
   public static String computeBaseDir() {
      try {
         String path = getExternalRoot();
         return TextUtils.isEmpty(path) ? "" : path + File.separator + "Android" + File.separator + "data";
      } catch (Exception e) {
         return "";
      }
   }

   /**
    * XORs each char with 2000, so applying the method twice restores the text. Example: 'A' (65)
    * becomes char 1937, and 1937 ^ 2000 gives 65 again. Null or empty input is returned unchanged.
    */
   public static String xorString(String text) {
      if (TextUtils.isEmpty(text)) {
         return text;
      }
      char[] result = text.toCharArray();
      for (int i = 0; i < result.length; i++) {
         result[i] ^= 2000;
      }
      return new String(result);
   }

   public static void deleteFromFilesDir(String path) {
      // If the files dir is null, getFilesFile returns null, deleteRecursive returns false, and
      // nothing is removed.
      File file = getFilesFile(path);
      deleteRecursive(file);
   }

   /**
    * On Android O and later this calls java.nio.file.Files.isSymbolicLink through reflection.
    * Earlier versions treat a file whose canonical path differs from its absolute path as a link,
    * which also flags a file that sits under a linked parent. A missing file or any failure
    * reports false.
    */
   private static boolean isSymlink(File file) {
      if (file != null && file.exists()) {
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
               Class<?> filesCls = Class.forName("java.nio.file.Files");
               Class<?> pathCls = Class.forName("java.nio.file.Path");
               Object path = file.getClass().getMethod("toPath").invoke(file);
               Method isSymbolicLink = filesCls.getMethod("isSymbolicLink", pathCls);
               return (Boolean) isSymbolicLink.invoke(null, path);
            } catch (Exception e) {
               return false;
            }
         } else {
            boolean samePath;
            try {
               samePath = file.getCanonicalPath().equals(file.getAbsolutePath());
            } catch (Exception e) {
               return false;
            }

            return !samePath;
         }
      } else {
         return false;
      }
   }

   /**
    * Example: index 3 gives CacheConfig.filePrefix followed by 4570.cache.
    */
   public static String getCacheFileName(int index) {
      StringBuilder builder = new StringBuilder();
      builder.append(CacheConfig.filePrefix);
      builder.append(index + 4567);
      builder.append(".cache");
      return builder.toString();
   }

   /**
    * Depth first: children are deleted before their directory, and the first failed deletion stops
    * the walk and returns false, leaving the remaining entries in place. A directory seen as a
    * symlink is deleted as a single entry, without touching the contents of its target. A null or
    * missing file gives false.
    */
   public static boolean deleteRecursive(File file) {
      if (file != null && file.exists()) {
         if (file.isDirectory() && !isSymlink(file)) {
            File[] children = file.listFiles();
            if (children != null) {
               int count = children.length;

               for (int index = 0; index < count; ++index) {
                  File child = children[index];
                  if (!deleteRecursive(child)) {
                     return false;
                  }
               }
            }
         }

         if (!file.delete()) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Double-checked locking: computeBaseDir never returns null, so it runs once and even an empty
    * result stays cached for the life of the process.
    */
   public static String getBaseDir() {
      if (baseDir != null) {
         return baseDir;
      } else {
         synchronized (lock) {
            if (baseDir == null) {
               baseDir = computeBaseDir();
            }

            return baseDir;
         }
      }
   }

   /**
    * Falls back to /storage/emulated/0 when there is no Context, when there is no external files
    * dir, or on an exception. Otherwise it climbs from the app's external files dir to the
    * ancestor named 0, and keeps the fallback when no such ancestor exists.
    */
   public static String getExternalRoot() {
      String root = "/storage/emulated/0";

      try {
         Context context = ContextHolder.getContext();
         if (context == null) {
            return "/storage/emulated/0";
         } else {
            File dir = context.getExternalFilesDir(null);
            if (null == dir) {
               return "/storage/emulated/0";
            } else {
               dir = findUserRoot(dir);
               if (dir != null) {
                  root = dir.getAbsolutePath();
               }

               return root;
            }
         }
      } catch (Exception e) {
         return "/storage/emulated/0";
      }
   }

   // Walks up the parents until the user directory named "0" is found.
   private static File findUserRoot(File file) {
      // Tests only ancestors, never the file itself; reaching the filesystem root without a match
      // returns null.
      if (file == null) {
         return null;
      } else {
         try {
            File parent = file.getParentFile();
            if (null == parent) {
               return null;
            } else if ("0".equals(parent.getName())) {
               return parent;
            } else {
               return findUserRoot(parent);
            }
         } catch (Exception e) {
            return null;
         }
      }
   }

   /**
    * A null or empty path, a missing file or a zero length gives false.
    */
   public static boolean isNonEmptyFile(String path) {
      if (TextUtils.isEmpty(path)) {
         return false;
      } else {
         File file = new File(path);
         boolean exists = file.exists();
         boolean nonEmpty = false;
         if (exists) {
            long length = file.length();
            nonEmpty = length > 0L;
         }

         return nonEmpty;
      }
   }

   /**
    * ContextHolder must already hold a Context, because getFilesDir is called on it without a null
    * check. Returns null when the files dir is null. The name is resolved under that directory and
    * may contain subdirectories.
    */
   public static File getFilesFile(String name) {
      Context context = ContextHolder.getContext();
      File filesDir = context.getFilesDir();
      return filesDir != null ? new File(filesDir, name) : null;
   }

   /**
    * Returns null for a null, missing or directory file and on IOException, an empty string for a
    * zero-length file, and otherwise the XOR-decoded UTF-8 text. Files over 640 KiB (655360 bytes)
    * go through readChunked, and smaller ones go through readSized.
    */
   public static String readText(File file) {
      if (!isRegularFile(file)) {
         return null;
      } else {
         try (RandomAccessFile input = new RandomAccessFile(file, "r")) {
            long length = input.length();
            if (length == 0L) {
               return "";
            }
            if (length > 640L * 1024L) {
               return readChunked(input);
            }
            return readSized(input);
         } catch (IOException e) {
            Logger.warn("FileUtils", "Read failed: " + e.getMessage());
            return null;
         }
      }
   }

   private static String readSized(RandomAccessFile input) throws IOException {
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      long length = input.length();
      // The buffer is a quarter of the file length, kept between 4096 and 65536 bytes. Example:
      // 100000 bytes give 25000, 8000 bytes give 4096, and 600000 bytes give 65536.
      int bufferSize = (int) Math.min(Math.max(4096L, length / 4L), 65536L);
      byte[] buffer = new byte[bufferSize];

      while (true) {
         int read = input.read(buffer, 0, bufferSize);
         if (read == -1) {
            // All bytes are collected first and decoded as UTF-8 in one pass before the XOR step.
            return decodeString(new String(output.toByteArray(), "UTF-8"));
         }

         output.write(buffer, 0, read);
      }
   }

   /**
    * Decodes each 4096-byte read as UTF-8 on its own and appends the text; the XOR step runs once
    * on the joined result.
    */
   private static String readChunked(RandomAccessFile input) throws IOException {
      StringBuilder builder = new StringBuilder();
      byte[] buffer = new byte[4096];

      while (true) {
         int read = input.read(buffer);
         if (read == -1) {
            return decodeString(builder.toString());
         }

         builder.append(new String(buffer, 0, read, "UTF-8"));
      }
   }

   private static boolean isRegularFile(File file) {
      return file != null && file.exists() && !file.isDirectory();
   }

   public static String readFile(String name) {
      return readText(getFilesFile(name));
   }

   /**
    * Returns null for an empty name, a missing or empty file, or content that fails to parse;
    * surrounding whitespace is trimmed before parsing.
    */
   public static JSONObject readJson(String name) {
      try {
         if (TextUtils.isEmpty(name)) {
            return null;
         } else {
            String content = readFile(name);
            if (TextUtils.isEmpty(content)) {
               return null;
            } else {
               JSONObject json = new JSONObject(content.trim());
               return json;
            }
         }
      } catch (Exception e) {
         Logger.debug("FileUtils", "Cannot build " + name + " into JSONObject, give up read: " + e.getMessage());
         return null;
      }
   }

   /**
    * Takes a full path rather than a name in the files dir, and decodes through ByteCodec instead
    * of the XOR text form. Returns null for a missing or empty file and on IOException.
    */
   public static String readFileText(String path) {
      if (!isNonEmptyFile(path)) {
         return null;
      } else {
         try (FileInputStream input = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            ByteArrayOutputStream output = new ByteArrayOutputStream();

            while (true) {
               int read = input.read(buffer);
               if (read == -1) {
                  return ByteCodec.decode(output.toByteArray());
               }

               output.write(buffer, 0, read);
            }
         } catch (IOException e) {
            return null;
         }
      }
   }

   /**
    * Null or empty text deletes the target, recursively, instead of writing. Otherwise the encoded
    * text goes to a temporary sibling whose name carries the thread id and the current time, so
    * concurrent writers do not share a temp file, and that file is then renamed over the target.
    * If the rename fails, the bytes are copied through file channels.
    */
   public static boolean saveText(File file, String text) {
      if (TextUtils.isEmpty(text)) {
         return deleteRecursive(file);
      } else {
         // Creates missing parent directories so the temp file can be opened in the same directory
         // as the target.
         ensureFileExists(file);
         String tempName = file.getName() + ".tmp." + Thread.currentThread().getId() + "." + System.currentTimeMillis();
         File tempFile = new File(file.getParent(), tempName);

         boolean saved;
         try (BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(tempFile))) {
            writeChunked(stream, encodeString(text));
            stream.flush();
            saved = tempFile.renameTo(file);
            if (!saved) {
               Logger.debug("FileUtils", "rename failed, trying safe copy: " + tempFile.getAbsolutePath() + " -> " + file.getAbsolutePath());
               saved = copyFileChannel(tempFile, file);
            }
         } catch (IOException e) {
            Logger.warn("FileUtils", "save failed: " + file.getAbsolutePath() + ", error: " + e.getMessage());
            return false;
         } finally {
            // Runs after both success and failure, so a temp file left by a failed rename or copy
            // is removed.
            if (tempFile.exists() && !tempFile.delete()) {
               Logger.debug("FileUtils", "failed to delete temp file: " + tempFile.getAbsolutePath());
            }

         }

         return saved;
      }
   }

   /**
    * Creates missing parent directories of the target, then copies every byte from offset zero
    * with transferTo; FileOutputStream truncates an existing target first. A missing source or an
    * IOException is logged and returns false.
    */
   private static boolean copyFileChannel(File source, File target) {
      try {
         if (!source.exists()) {
            Logger.warn("FileUtils", "copy failed: source file not exists: " + source.getAbsolutePath());
            return false;
         }

         File parent = target.getParentFile();
         if (parent != null && !parent.exists() && !parent.mkdirs()) {
            Logger.warn("FileUtils", "copy failed: cannot create dest directory: " + parent.getAbsolutePath());
            return false;
         }

         try (FileChannel input = new FileInputStream(source).getChannel();
              FileChannel output = new FileOutputStream(target).getChannel()) {
            input.transferTo(0L, input.size(), output);
         }
         return true;
      } catch (IOException e) {
         StringBuilder message = new StringBuilder();
         message.append("copy failed: ");
         message.append(source.getAbsolutePath());
         message.append(" -> ");
         message.append(target.getAbsolutePath());
         message.append(", error: ");
         message.append(e.getMessage());
         Logger.warn("FileUtils", message.toString());
         return false;
      }
   }

   private static String decodeString(String text) {
      return xorString(text);
   }

   private static String encodeString(String text) {
      return xorString(text);
   }

   /**
    * Writes the text in slices of at most 65536 chars, encoding each slice to UTF-8 and flushing
    * it. Example: 150000 chars give the slices 0–65536, 65536–131072 and 131072–150000.
    */
   private static void writeChunked(BufferedOutputStream stream, String text) throws IOException {
      int end;
      for (int start = 0; start < text.length(); start = end) {
         end = text.length();
         int chunkSize = 65536;
         end = Math.min(end, start + chunkSize);
         String chunk = text.substring(start, end);
         byte[] bytes = chunk.getBytes("UTF-8");
         stream.write(bytes);
         stream.flush();
      }

   }

   /**
    * Best effort: the results of mkdirs and createNewFile are ignored and IOException is
    * swallowed, so callers cannot tell from this call whether the file now exists.
    */
   public static void ensureFileExists(File file) {
      if (file != null && !file.exists()) {
         File parent = file.getParentFile();
         if (parent != null && !parent.exists()) {
            parent.mkdirs();
         }

         try {
            file.createNewFile();
         } catch (IOException e) {
         }

      }
   }

   /**
    * Copies raw bytes between two names in the files dir with no XOR step. A missing source
    * returns early, and any exception, including one caused by a null files dir, ends the copy
    * silently.
    */
   public static void copyPrivateFile(String sourceName, String targetName) {
      try {
         File source = getFilesFile(sourceName);
         if (!source.exists()) {
            return;
         }

         File target = getFilesFile(targetName);
         ensureFileExists(target);
         try (InputStream input = new FileInputStream(source);
              OutputStream output = new FileOutputStream(target)) {
            byte[] buffer = new byte[4096];

            while (true) {
               int read = input.read(buffer);
               if (read == -1) {
                  break;
               }

               output.write(buffer, 0, read);
            }
         }
      } catch (Exception e) {
      }
   }

   /**
    * Writes the bytes to name.tmp next to the target, syncs the descriptor to storage, then
    * renames it over the target, and returns the result of that rename. A null file or null bytes,
    * or a failure to create the parent, gives false; the finally block removes the temp file if it
    * is still there.
    */
   public static boolean saveBytes(File file, byte[] bytes) {
      if (file != null && bytes != null) {
         File parent = file.getParentFile();
         if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
         }

         File tempFile = new File(file.getParent(), file.getName() + ".tmp");
         try {
            try (FileOutputStream stream = new FileOutputStream(tempFile)) {
               stream.write(bytes);
               stream.flush();
               stream.getFD().sync();
            }
            return tempFile.renameTo(file);
         } catch (Exception e) {
            return false;
         } finally {
            if (tempFile.exists()) {
               tempFile.delete();
            }
         }
      } else {
         return false;
      }
   }

   public static boolean saveToFilesDir(String name, String text) {
      File file = getFilesFile(name);
      return saveText(file, text);
   }

   public static boolean saveToSubdir(String name, String subdir, String text) {
      if (TextUtils.isEmpty(name)) {
         return false;
      } else {
         try {
            // Synchronizes on the name object itself, so only callers passing the same String
            // instance are serialized. Only one level of subdirectory is created with mkdir. Any
            // exception, such as one caused by a missing Context, returns false.
            synchronized (name) {
               File dir = new File(ContextHolder.getContext().getFilesDir(), subdir);
               if (!dir.exists()) {
                  dir.mkdir();
               }

               File file = new File(dir, name);
               if (!file.exists()) {
                  file.createNewFile();
               }

               return saveText(file, text);
            }
         } catch (Exception e) {
            return false;
         }
      }
   }

   /**
    * A null json passes null text to saveToFilesDir, which makes saveText delete the file instead
    * of writing it.
    */
   public static boolean saveJson(String name, JSONObject json) {
      String text = null;
      if (json != null) {
         text = json.toString();
      }

      return saveToFilesDir(name, text);
   }
}
