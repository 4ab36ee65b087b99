// Plain stand-in for the EJS video capture tool: the tool is switched off in this build, so it does nothing.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
