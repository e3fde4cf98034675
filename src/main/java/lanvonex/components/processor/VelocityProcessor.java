package lanvonex.components.processor;

import java.io.Writer;
import java.util.Map;
import java.util.Properties;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

/**
 * A processor that renders Velocity templates.
 */
public class VelocityProcessor
    implements Processor {

    private Properties properties;

    private VelocityEngine velocityEngine;
    
    /**
     * Creates an empty facade.
     */
    public VelocityProcessor() {    	
    	// Without properties the engine stays uninitialised until setProperties is called.
    	velocityEngine = new VelocityEngine();
    }

	public VelocityProcessor(Properties properties)
		throws Exception {
		// Initialises the engine with the given properties; init failures propagate out of the
		// constructor.
		setProperties(properties);
	}
	
    /**
     * Renders the named template to the sink.
     * @param template the template, whose string form is the template name.
     * @param sink the sink writer, cannot be null.
     * @param context the context map.
     */
	public void process(Object template, Object sink, Object context) 
        throws Exception {
        // The template is looked up by its string form, the context must be a Map and the sink a
        // Writer.
        velocityEngine.getTemplate(template.toString()).merge(new VelocityContext((Map) context), (Writer) sink);
	}
    
	public void setProperties(Properties properties)
		throws Exception {
		this.properties = properties;
    	// An engine initialises only once, so every call starts a new engine with the new properties.
    	velocityEngine = new VelocityEngine();
    	velocityEngine.init(this.properties);
	}

	public Properties getProperties() {
		return properties;
	}

}
