package com.lanvebex.catweb.databackend.dataType;

/** Stand-in for the data backend's driver: hands on the client registered for an adapter. */
public class Driver
{
    protected	DataIF	_data	= null ;

    public Driver(DataIF data) {
        _data	= data ;
    }

    public DataIF getDataIF()	{ return _data ; }
}
