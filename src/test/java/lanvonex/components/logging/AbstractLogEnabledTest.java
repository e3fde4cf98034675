/*
 * Tests AbstractLogEnabled. By default getLog returns the commons-logging Log named after the
 * subclass. A Log set through setLog receives only the calls whose level it reports as enabled.
 */
package lanvonex.components.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.junit.Test;

public class AbstractLogEnabledTest {
    static class Component extends AbstractLogEnabled {
        void work() {
            debug("debug");
            info("info");
            error("error", new Exception());
        }
    }

    @Test
    public void createsALogNamedAfterTheClass() {
        assertSame(LogFactory.getLog(Component.class.getName()), new Component().getLog());
    }

    @Test
    public void injectedLogGetsOnlyTheEnabledLevels() {
        final List calls = new ArrayList();
        // In the proxy Log, isDebugEnabled answers false and every other is* method true. Any
        // other call records its method name and first argument.
        Log log = (Log) Proxy.newProxyInstance(Log.class.getClassLoader(), new Class[] {Log.class}, (proxy, method, args) -> {
            if (method.getName().startsWith("is")) {
                return !method.getName().equals("isDebugEnabled");
            }
            calls.add(method.getName() + " " + args[0]);
            return null;
        });
        Component component = new Component();
        component.setLog(log);
        component.work();
        // debug is skipped because its level is off, while info and error are logged once each;
        // error's exception is not recorded.
        assertEquals("[info info, error error]", calls.toString());
    }
}
