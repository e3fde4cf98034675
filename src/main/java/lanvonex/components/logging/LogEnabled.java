/*
 * Lets a Commons Logging Log be injected into an object.
 */
package lanvonex.components.logging;

import org.apache.commons.logging.Log;

public interface LogEnabled {
    void setLog(Log log);
}
