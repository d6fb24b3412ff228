/*
 * Stand-in for org.omg.PortableServer.AdapterActivatorPOA, the skeleton that older ORBs shipped
 * for the AdapterActivator interface and that no served ORB has any more. AdapterActivator is a
 * local interface: _this(orb) ties the servant to the ORB and gives the local object that a POA's
 * the_activator takes, which hands each unknown_adapter call to the servant.
 */
package org.omg.PortableServer;

public abstract class AdapterActivatorPOA extends org.omg.PortableServer.Servant
 implements org.omg.PortableServer.AdapterActivatorOperations
{
  private static String[] _ids_list =
  {
    "IDL:omg.org/PortableServer/AdapterActivator:1.0"
  };

  public String[] _all_interfaces(org.omg.PortableServer.POA thePOA, byte[] objectId)
  {
    return _ids_list;
  }

  public org.omg.PortableServer.AdapterActivator _this(org.omg.CORBA.ORB orb)
  {
    // Gives the servant its delegate, so that _default_POA() answers.
    ((org.omg.CORBA_2_3.ORB) orb).set_delegate(this);
    return new LocalActivator(this);
  }

  private static class LocalActivator extends org.omg.CORBA.LocalObject
   implements org.omg.PortableServer.AdapterActivator
  {
    private org.omg.PortableServer.AdapterActivatorOperations _servant;

    LocalActivator(org.omg.PortableServer.AdapterActivatorOperations servant)
    {
      _servant = servant;
    }

    public boolean unknown_adapter(org.omg.PortableServer.POA parent, String name)
    {
      return _servant.unknown_adapter(parent, name);
    }
  }
} // class AdapterActivatorPOA
