/**
 * POA abstract class for interface Calculator. Calculator is an abstract class, it cannot be directly instanciated. This class is extended by a
 * class in which the methods are implemented
 * 
 */
public abstract class CalculatorPOA extends org.omg.PortableServer.Servant
        implements CalculatorOperations, org.omg.CORBA.portable.InvokeHandler
{

    /**
     * Repository ids this servant supports. This must equal CalculatorHelper.id() for narrow to
     * accept the reference.
     */
    static private String[] _ids_list = { "IDL:Calculator:1.0" };

    public Calculator _this()
    {
        // Gets this servant's object reference and narrows it to Calculator.
        return CalculatorHelper.narrow(_this_object());
    } // _this

    public Calculator _this(org.omg.CORBA.ORB orb)
    {
        return CalculatorHelper.narrow(_this_object(orb));
    } // _this

    /**
     * Dispatches on the IDL operation name. Arguments are read in declaration order, nb1 then nb2.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _is,
            org.omg.CORBA.portable.ResponseHandler handler)
    {
 
        org.omg.CORBA.portable.OutputStream _output = null;

        // add
        if (method.equals("add")) {
         
            float arg0_in = _is.read_float();
            float arg1_in = _is.read_float();
            float _arg_result = add(arg0_in, arg1_in);

            _output = handler.createReply();
            _output.write_float(_arg_result);

        } // end if
        // div
        else if (method.equals("div")) {
            float arg0_in = _is.read_float();
            float arg1_in = _is.read_float();
            // The reply is created only after div returns, so a DivisionParZero gets an exception
            // reply instead.
            try {
                float _arg_result = div(arg0_in, arg1_in);

                _output = handler.createReply();
                _output.write_float(_arg_result);
            } // end try
            catch (DivisionParZero _exception) {
                _output = handler.createExceptionReply();
                DivisionParZeroHelper.write(_output, _exception);
            } // end catch
        } // end else if

        else {
            // Any other operation name is rejected with BAD_OPERATION.
            throw new org.omg.CORBA.BAD_OPERATION();
        } // end else

        return _output;
    } // _invoke

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {

        return _ids_list;
    } // _all_interfaces
} // class CalculatorPOA
