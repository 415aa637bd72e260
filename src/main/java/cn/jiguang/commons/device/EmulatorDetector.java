/*
 * Decides whether the app is running on an emulator by running a chain of independent heuristics
 * and stopping at the first one that reports a hit. detectSync runs the chain, timing it and
 * logging the time when debugEnabled is set, and turns any Throwable into false. The checks read
 * build constants, DataManager values, file paths, netcfg output, system properties, installed
 * packages and the sensor list. The static flags set in the static block decide which of the
 * optional checks join the chain. ContextHolder supplies the Context used by the telephony,
 * package and sensor checks.
 */
package cn.jiguang.commons.device;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import cn.jiguang.commons.collect.DataManager;
import cn.jiguang.commons.log.Logger;

public abstract class EmulatorDetector {
   private static final String[] genySockets = new String[]{"/dev/socket/genyd", "/dev/socket/baseband_genyd"};
   private static final String[] andyFiles = new String[]{"fstab.andy", "ueventd.andy.rc"};
   private static final String[] noxFiles = new String[]{"fstab.nox", "init.nox.rc", "ueventd.nox.rc"};
   private static final String[] qemuPipes = new String[]{"/dev/socket/qemud", "/dev/qemu_pipe"};
   private static final String[] x86Files = new String[]{"ueventd.android_x86.rc", "x86.prop", "ueventd.ttVM_x86.rc", "init.ttVM_x86.rc", "fstab.ttVM_x86", "fstab.vbox86", "init.vbox86.rc", "ueventd.vbox86.rc"};
   private static final String[] goldfishNames = new String[]{"goldfish"};
   /**
    * Each entry pairs a system property name with an expected substring; a null expected value
    * means any non-null lookup result counts as a match in checkQemuProps.
    */
   private static final PropEntry[] qemuProps = new PropEntry[]{
           new PropEntry("init.svc.qemud", null),
           new PropEntry("init.svc.qemu-props", null),
           new PropEntry("qemu.hw.mainkeys", null),
           new PropEntry("qemu.sf.fake_camera", null),
           new PropEntry("qemu.sf.lcd_density", null),
           new PropEntry("ro.bootloader", "unknown"),
           new PropEntry("ro.bootmode", "unknown"),
           new PropEntry("ro.hardware", "goldfish"),
           new PropEntry("ro.kernel.android.qemud", null),
           new PropEntry("ro.kernel.qemu.gles", null),
           new PropEntry("ro.kernel.qemu", "1"),
           new PropEntry("ro.product.device", "generic"),
           new PropEntry("ro.product.model", "sdk"),
           new PropEntry("ro.product.name", "sdk")
   };
   private static boolean debugEnabled;
   private static boolean checkPackages;
   /**
    * Of the three optional checks, only this one starts enabled, so by default the package and
    * light-sensor checks never run.
    */
   private static boolean propCheckEnabled;
   private static boolean sensorCheckEnabled;
   /**
    * Package names probed by checkEmulatorPackages; filled in the static block and consulted only
    * when checkPackages is true.
    */
   private static final List<String> emulatorPackages;

   /**
    * The order matters: checks on constants and files run first, then the netcfg process, then
    * property reads, and each positive result returns at once so later checks are skipped.
    */
   private static boolean detectEmulator() {
      boolean detected = checkBuildProperties();
      if (!detected) {
         detected = checkOperatorName();
         if (detected) {
            return true;
         }

         detected = checkFilesExist(genySockets, "Geny");
         if (detected) {
            return true;
         }

         detected = checkFilesExist(andyFiles, "Andy");
         if (detected) {
            return true;
         }

         detected = checkFilesExist(noxFiles, "Nox");
         if (detected) {
            return true;
         }

         detected = checkFilesExist(qemuPipes, "Pipes");
         if (detected) {
            return true;
         }

         detected = checkReserved();
         if (detected) {
            return true;
         }

         detected = checkNetcfgIp();
         if (detected) {
            return true;
         }

         // A property hit alone does not end the chain here: it needs at least five qemu property
         // matches and also one existing x86 file; if either fails, the chain goes on to the next
         // check.
         if (propCheckEnabled) {
            detected = checkQemuProps();
            if (detected) {
               detected = checkFilesExist(x86Files, "X86");
               if (detected) {
                  return true;
               }
            }
         }

         if (checkPackages) {
            detected = checkEmulatorPackages();
            if (detected) {
               return true;
            }
         }

         if (sensorCheckEnabled) {
            detected = checkLightSensor();
            if (detected) {
               return true;
            }
         }
      }

      // Reaching this line means checkBuildProperties matched (detected is true) or every enabled
      // check returned false.
      return detected;
   }

   /**
    * Public entry for the full chain; it runs on the calling thread and returns false when
    * detection throws.
    */
   public static boolean detectSync() {
      long startTime = System.currentTimeMillis();
      boolean isSimulator = false;

      try {
         isSimulator = detectEmulator();
         if (debugEnabled) {
            long costTime = System.currentTimeMillis() - startTime;
            Logger.debug("EmulatorDetector", "sync detect cost time: " + costTime + ", isSimulator: " + isSimulator);
         }
      } catch (Throwable e) {
         // Any failure, including unchecked errors from the checks, is logged and reported as not
         // an emulator instead of propagating.
         Logger.warn("EmulatorDetector", "detect failed, error: " + e.getMessage());
      }

      return isSimulator;
   }

   /**
    * Accumulates detected across the DataManager values for keys 1013, 1011 and 1015: once a block
    * sets it true, each later block keeps it true, because its else branch runs whenever detected
    * is already set. Empty values skip their block, so they neither match nor reset the flag.
    * Example: model "Android SDK built for x86" sets detected, and a later manufacturer without
    * Genymotion leaves it true.
    */
   private static boolean checkBuildProperties() {
      boolean detected = Build.FINGERPRINT.startsWith("generic");
      String model = DataManager.getInstance().getString(1013);
      if (!TextUtils.isEmpty(model)) {
         if (!detected && !model.contains("google_sdk") && !model.toLowerCase().contains("droid4x") && !model.contains("Emulator") && !model.contains("Android SDK built for x86")) {
            detected = false;
         } else {
            detected = true;
         }
      }

      String manufacturer = DataManager.getInstance().getString(1011);
      if (!TextUtils.isEmpty(manufacturer)) {
         if (!detected && !manufacturer.contains("Genymotion")) {
            detected = false;
         } else {
            detected = true;
         }
      }

      String product = DataManager.getInstance().getString(1015);
      if (!TextUtils.isEmpty(product)) {
         if (!detected && !product.equals("sdk") && !product.equals("google_sdk") && !product.equals("sdk_x86") && !product.equals("vbox86p") && !product.toLowerCase().contains("nox")) {
            detected = false;
         } else {
            detected = true;
         }
      }

      String hardware = Build.HARDWARE;
      boolean result;
      // Build.HARDWARE, BOARD and BOOTLOADER are tested only here; the nox tests lower-case the
      // value first, while the goldfish and vbox86 tests need exact matches.
      if (detected || hardware.equals("goldfish") || hardware.equals("vbox86") || Build.BOARD.toLowerCase().contains("nox") || Build.BOOTLOADER.toLowerCase().contains("nox") || hardware.toLowerCase().contains("nox")) {
         result = true;
      } else {
         result = false;
      }

      if (!result) {
         String buildProduct = BuildInfo.getProduct();
         if (!TextUtils.isEmpty(buildProduct)) {
            // The non-short-circuit & evaluates both sides; both BuildInfo.getProduct() and
            // Build.DEVICE must start with generic.
            result = result | buildProduct.startsWith("generic") & Build.DEVICE.startsWith("generic");
         }

         if (!result) {
            // product is the DataManager value read above; calling equals on the literal gives
            // false for a null product instead of throwing.
            result |= "google_sdk".equals(product);
         }

         return result;
      } else {
         return true;
      }
   }

   private static boolean checkReserved() {
      return false;
   }

   /**
    * Returns true at the first path that exists, so an empty array gives false; checkName only
    * labels the log line.
    */
   private static boolean checkFilesExist(String[] paths, String checkName) {
      int count = paths.length;

      for (int index = 0; index < count; ++index) {
         if ((new File(paths[index])).exists()) {
            Logger.debug("EmulatorDetector", "Check " + checkName + " detected");
            return true;
         }
      }

      return false;
   }

   private static boolean checkNetcfgIp() {
      // Without the INTERNET permission, netcfg is never run and the check reports false.
      if (!PermissionUtils.hasPermission(Manifest.permission.INTERNET)) {
         return false;
      } else {
         StringBuilder output = new StringBuilder();

         try {
            // stderr is merged into stdout so error text is scanned too; if the process fails to
            // start or read, the exception is logged and whatever output was gathered is still
            // parsed.
            ProcessBuilder builder = new ProcessBuilder("/system/bin/netcfg");
            builder.directory(new File("/system/bin/"));
            builder.redirectErrorStream(true);
            try (InputStream input = builder.start().getInputStream()) {
               byte[] buffer = new byte[1024];
               int read;
               while ((read = input.read(buffer)) != -1) {
                  output.append(new String(buffer, 0, read));
               }
            }
         } catch (Throwable e) {
            Logger.debug("EmulatorDetector", e.getMessage());
         }

         String data = output.toString();
         if (debugEnabled) {
            Logger.debug("EmulatorDetector", "netcfg data -> " + data);
         }

         if (!TextUtils.isEmpty(data)) {
            String[] lines = data.split("\n");
            int count = lines.length;

            for (int index = 0; index < count; ++index) {
               String line = lines[index];
               // The interface name and the address literal must appear on the same line; the
               // address on any other interface does not count.
               if ((line.contains("wlan0") || line.contains("tunl0") || line.contains("eth0")) && line.contains("10.0.2.15")) {
                  Logger.debug("EmulatorDetector", "Check IP is detected");
                  return true;
               }
            }
         }

         return false;
      }
   }

   /**
    * Also callable on its own. Reports true when the device has no default light sensor, and false
    * when it has one or when no Context is available.
    */
   public static boolean checkLightSensor() {
      Context context = ContextHolder.getContext();
      if (context == null) {
         Logger.warn("EmulatorDetector", "Context is null, cannot check light sensor");
         return false;
      } else {
         SensorManager sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
         Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
         boolean missing;
         if (lightSensor == null) {
            Logger.debug("EmulatorDetector", "Light sensor not found, likely emulator");
            missing = true;
         } else {
            missing = false;
         }

         return missing;
      }
   }

   private static boolean checkTelephony() {
      Context context = ContextHolder.getContext();
      if (context == null) {
         Logger.warn("EmulatorDetector", "Context is null, cannot check telephony support");
         return false;
      } else {
         // A null Context gives false here, which also makes checkOperatorName give false.
         boolean supported = context.getPackageManager().hasSystemFeature("android.hardware.telephony");
         Logger.debug("EmulatorDetector", "Supported TelePhony: " + supported);
         return supported;
      }
   }

   private static boolean checkOperatorName() {
      // Conditions are evaluated left to right, so TelephonyUtils is queried only when telephony
      // is accessible and the feature is present; the operator name must equal "android" ignoring
      // case.
      if (PermissionUtils.isTelephonyAccessible() && checkTelephony() && TelephonyUtils.getNetworkOperatorName().equalsIgnoreCase("android")) {
         Logger.debug("EmulatorDetector", "Check operator name android detected");
         return true;
      } else {
         return false;
      }
   }

   /**
    * Repeats the checkPackages guard so a direct call also respects the flag. A package counts
    * only when it has a launch intent that resolves to an activity; an exception for one package
    * is logged and the loop moves to the next.
    */
   private static boolean checkEmulatorPackages() {
      if (!checkPackages || emulatorPackages.isEmpty()) {
         return false;
      }

      Context context = ContextHolder.getContext();
      if (context == null) {
         Logger.warn("EmulatorDetector", "Context null, cannot check package names");
         return false;
      }

      PackageManager pm = context.getPackageManager();
      for (String packageName : emulatorPackages) {
         try {
            Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
            if (launchIntent != null && pm.resolveActivity(launchIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
               Logger.debug("EmulatorDetector", "Emulator package found: " + packageName);
               return true;
            }
         } catch (Throwable e) {
            Logger.warn("EmulatorDetector", "Error checking package " + packageName + ": " + e.getMessage());
         }
      }
      return false;
   }

   /**
    * Skips the ro.product.name and ro.product.model entries, so 12 of the 14 entries are looked
    * up. A null expected value matches any non-null result; otherwise the result must contain the
    * expected text. Example: ro.hardware containing goldfish, ro.kernel.qemu containing 1 and
    * three present qemu services make five matches.
    */
   private static boolean checkQemuProps() {
      int matchCount = 0;
      for (PropEntry prop : qemuProps) {
         if ("ro.product.name".equals(prop.name) || "ro.product.model".equals(prop.name)) {
            continue;
         }
         String value = StringUtils.getProperty(prop.name, "");
         if ((prop.value == null && value != null) || (prop.value != null && value != null && value.contains(prop.value))) {
            matchCount++;
         }
      }

      // Five of the twelve looked-up entries must match before the property check reports true.
      if (matchCount >= 5) {
         Logger.debug("EmulatorDetector", "Check QEmuProps detected");
         return true;
      }
      return false;
   }

   static {
      // Defaults for the static flags: debug logging of timing and netcfg output is off, and among
      // the optional checks only the property check is on.
      debugEnabled = false;
      checkPackages = false;
      propCheckEnabled = true;
      sensorCheckEnabled = false;
      emulatorPackages = new ArrayList<>();
      emulatorPackages.add("com.google.android.launcher.layouts.genymotion");
      emulatorPackages.add("com.bluestacks");
      emulatorPackages.add("com.bignox.app");
   }

   /**
    * Immutable pair of a property name and an expected value, used only by the qemuProps table.
    */
   private static class PropEntry {
      public final String name;
      public final String value;

      public PropEntry(String propName, String propValue) {
         this.name = propName;
         this.value = propValue;
      }
   }
}
