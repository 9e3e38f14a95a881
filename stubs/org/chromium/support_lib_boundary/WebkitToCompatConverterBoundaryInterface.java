// Stand-in for AndroidX WebKit boundary interface: called members only.
package org.chromium.support_lib_boundary;

public interface WebkitToCompatConverterBoundaryInterface {
}
