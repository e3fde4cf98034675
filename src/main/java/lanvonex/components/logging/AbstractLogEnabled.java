/*
 * Gives subclasses a Commons Logging Log plus a guarded helper method per level, each with and
 * without a Throwable. The log is either injected through setLog or created lazily by the first
 * getLog. A lazily created log is named after the runtime class, so each subclass logs under its
 * own name. Each helper checks the matching is...Enabled before writing, so calls at disabled
 * levels stop at that check.
 */
package lanvonex.components.logging;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractLogEnabled implements LogEnabled {
    /**
     * Null until setLog or the first getLog; setLog(null) makes the next getLog create a fresh
     * log.
     */
    private Log log;
    
    public void setLog(Log log) {
        this.log = log;
    }
    
    public Log getLog() {
        // getClass() is the runtime subclass, so a subclass instance gets a log named after that
        // subclass, not after AbstractLogEnabled.
        if (log == null)
            createLog(getClass().getName());
        
        return log;
    }
    
    
    /**
     * Subclasses may override this to choose the name. Any failure from LogFactory is rethrown as
     * an unchecked RuntimeException naming the log.
     */
    protected void createLog(String name) {
        try {
            log = LogFactory.getLog(name);
        } catch (Exception e) {
            throw new RuntimeException("Can't create log instance: " + name, e);
        }
    }

    
    protected void debug(Object message) {
        if (getLog().isDebugEnabled())
            getLog().debug(message);
    }
    
    protected void debug(Object message, Throwable t) {
        if (getLog().isDebugEnabled())
        	getLog().debug(message, t);
    }
    
    protected void error(Object message) {
        if (getLog().isErrorEnabled())
        	getLog().error(message);
    }
    
    protected void error(Object message, Throwable t) {
        if (getLog().isErrorEnabled())
        	getLog().error(message, t);
    }
    
    protected void fatal(Object message) {
        if (getLog().isFatalEnabled())
        	getLog().fatal(message);
    }
    
    protected void fatal(Object message, Throwable t) {
        if (getLog().isFatalEnabled())
        	getLog().fatal(message, t);
    }
    
    protected void info(Object message) {
        if (getLog().isInfoEnabled())
        	getLog().info(message);
    }
    
    protected void info(Object message, Throwable t) {
        if (getLog().isInfoEnabled())
        	getLog().info(message, t);
    }
    
    protected void trace(Object message) {
        if (getLog().isTraceEnabled())
        	getLog().trace(message);
    }
    
    protected void trace(Object message, Throwable t) {
        if (getLog().isTraceEnabled())
        	getLog().trace(message, t);
    }
    
    protected void warn(Object message) {
        if (getLog().isWarnEnabled())
        	getLog().warn(message);
    }
    
    protected void warn(Object message, Throwable t) {
        if (getLog().isWarnEnabled())
        	getLog().warn(message, t);
    }
}
