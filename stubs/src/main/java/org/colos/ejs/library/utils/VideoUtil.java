// Plain stand-in for the library's video capture tool: the tool is switched off in this build, so it does nothing.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
