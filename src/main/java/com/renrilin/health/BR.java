/*
 * Gives each binding variable name a fixed int id, numbered without gaps from 0 in ASCII name
 * order, from _all up to vm at 48. The class has only public static final int fields and no
 * methods, so nothing needs calling before use. BloodSugarInputTimeAdapter passes BR.data to
 * ViewDataBinding.setVariable to bind each list item by number rather than by name.
 */
package com.renrilin.health;

public class BR {
  /**
   * _all holds 0, the lowest id; every other name here has a positive id.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int adapter_ci_jiu = 2;

  public static final int adapter_diet = 3;

  public static final int adapter_run = 4;

  public static final int baseDidoViewModel = 5;

  public static final int bean = 6;

  public static final int bmi = 7;

  public static final int bmip = 8;

  public static final int bodyfat = 9;

  public static final int bodyfatp = 10;

  public static final int breakfast_adapter = 11;

  /**
   * BloodSugarInputTimeAdapter.convert binds each item under this id, 12.
   */
  public static final int data = 12;

  public static final int dietAdapter = 13;

  public static final int dietLayoutManager = 14;

  public static final int difficulty_adapter = 15;

  public static final int difficulty_layoutManager = 16;

  public static final int dinner_adapter = 17;

  public static final int dividerItemDecoration = 18;

  public static final int exoViewModel = 19;

  public static final int extra_meal_adapter = 20;

  public static final int friendLayoutManager = 21;

  public static final int friendRequestAdapter = 22;

  public static final int health_overview_adapter = 23;

  public static final int isFree = 24;

  public static final int isSelect = 25;

  public static final int item = 26;

  public static final int layoutManager = 27;

  public static final int layoutManager_ci_jiu = 28;

  public static final int layoutManager_diet = 29;

  public static final int layoutManager_run = 30;

  public static final int lunch_adapter = 31;

  public static final int memberLayoutManager = 32;

  public static final int memberListAdapter = 33;

  public static final int myBean = 34;

  public static final int onClick = 35;

  public static final int onRefreshLoadMoreListener = 36;

  public static final int onTouchListener = 37;

  public static final int one = 38;

  public static final int percent = 39;

  public static final int plan_adapter = 40;

  public static final int plan_layoutManager = 41;

  public static final int pos = 42;

  public static final int three = 43;

  public static final int time_adapter = 44;

  public static final int time_layoutManager = 45;

  public static final int title = 46;

  public static final int two = 47;

  public static final int vm = 48;
}
