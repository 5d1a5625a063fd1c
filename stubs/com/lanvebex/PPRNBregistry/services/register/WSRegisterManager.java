package com.lanvebex.PPRNBregistry.services.register;

import com.lanvebex.catjsystem.CATSession;

import java.util.Hashtable;

/** Stand-in for the Portal host's registry: what is registered under each adapter, one registry a session. */
public class WSRegisterManager
{
    static		Hashtable	_managers	= new Hashtable() ;
    protected	Hashtable	_datas		= new Hashtable() ;

    public static synchronized WSRegisterManager getRegisterManager(CATSession session) {
        WSRegisterManager	manager	= (WSRegisterManager)_managers.get(session) ;
        if (manager == null)
            _managers.put(session, manager = new WSRegisterManager()) ;
        return	manager ;
    }

    public Object getDatas(String adapter) {
        return	_datas.get(adapter) ;
    }

    public void setDatas(String adapter, Object datas) {
        _datas.put(adapter, datas) ;
    }
}
