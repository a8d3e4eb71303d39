/*
 * Runtime-visible annotation on a DBManager subclass; DBManager.init reads it to find the bundled
 * asset file and the user_version below which that file is copied again.
 */
package com.garlanix.annotate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标明 DBManager 子类对应的数据库: assets 里的文件名和它的 user_version.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DataBase {
    String name();

    int version();
}
