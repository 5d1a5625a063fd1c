package com.lanvebex.PPRNBJdialog;

import java.io.InputStream;
import java.util.Properties;

/** Stand-in for the Portal host's UI settings: entries "section.key" of a properties resource. */
public class UIProperties
{
    protected	Properties	_properties	= new Properties() ;

    public UIProperties(String resource) {
        try (InputStream in = UIProperties.class.getResourceAsStream(resource)) {
            _properties.load(in) ;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + resource, e) ;
        }
    }

    public String getPropValue(String section, String key) {
        return	_properties.getProperty(section + "." + key) ;
    }
}
