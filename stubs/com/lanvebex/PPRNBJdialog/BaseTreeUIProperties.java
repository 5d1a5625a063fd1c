package com.lanvebex.PPRNBJdialog;

/** Stand-in for the Portal host's tree settings, read from BaseTree.properties. */
public class BaseTreeUIProperties	extends UIProperties
{
    static BaseTreeUIProperties	_instance	= new BaseTreeUIProperties() ;

    protected BaseTreeUIProperties() {
        super("/BaseTree.properties") ;
    }

    public static BaseTreeUIProperties getBaseTreeUIProperties() {
        return	_instance ;
    }
}
