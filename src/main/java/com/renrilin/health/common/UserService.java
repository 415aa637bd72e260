/*
 * Subclasses the JPush common service without adding any behaviour.
 */
package com.renrilin.health.common;

import cn.jpush.android.service.JCommonService;

public class UserService extends JCommonService {
}
