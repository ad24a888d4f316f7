/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.zl.laicai.bean;

public class AnnouncementBean {
}
