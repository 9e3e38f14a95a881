// Stand-in for library helper statics (library internal).
package support;

import reflection.ClassRef;
import sqlite.SqlProgram;

public class Helpers {
    public static void bindArgs(SqlProgram program, Object[] args) {
    }

    public static Class<?> javaClassOf(ClassRef key) {
        return Object.class;
    }
}
