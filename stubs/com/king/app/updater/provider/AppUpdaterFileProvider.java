// Stand-in for AppUpdater's file provider (com.king.app.updater.provider), not served: shares the downloaded APK with the installer (authority <package>.appUpdaterFileProvider).
package com.king.app.updater.provider;

import androidx.core.content.FileProvider;

public class AppUpdaterFileProvider extends FileProvider {
}
