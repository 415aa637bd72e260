/*
 * Declares an empty singleton object with no members.
 */
package com.renrilin.health.common

object ApiConstant
