public abstract class CalculatricePOA extends org.omg.PortableServer.Servant
	implements CalculatriceOperations, org.omg.CORBA.portable.InvokeHandler
{

	/**
	 * Supported repository ids. This must equal CalculatriceHelper.id() for narrow to accept the
	 * reference.
	 */
	static private String[] _ids_list =
	{
		"IDL:Calculatrice:1.0"};

	public Calculatrice _this() {
		return CalculatriceHelper.narrow(_this_object());
	} // _this

	public Calculatrice _this(org.omg.CORBA.ORB orb) {
		return CalculatriceHelper.narrow(_this_object(orb));
	} // _this

	public org.omg.CORBA.portable.OutputStream _invoke(
			String method,
			org.omg.CORBA.portable.InputStream _is,
			org.omg.CORBA.portable.ResponseHandler handler) {
		org.omg.CORBA.portable.OutputStream _output = null;

		// The operation name must match the IDL name exactly. Arguments are read in declaration
		// order.
		if (method.equals("addition")) {
			//récuperer les paramètres in 
			float arg0_in = _is.read_float();
			float arg1_in = _is.read_float();
			//appel local à la méthode addition
			float _arg_result = addition(arg0_in, arg1_in);
			//créer une réponse dans le buffer
			_output = handler.createReply();
			//écrire le résultat !
			_output.write_float(_arg_result);

		} // end if

		else if (method.equals("division")) {

			//récuperer les paramètres in 
			float arg0_in = _is.read_float();
			float arg1_in = _is.read_float();
			
			// The reply is created only after division returns, so DivisionParZero gets an
			// exception reply instead.
			try {
				float _arg_result = division(arg0_in, arg1_in);
				//créer une réponse dans le buffer
				_output = handler.createReply();
				//écrire le résultat !
				_output.write_float(_arg_result);
			} // end try
			catch (DivisionParZero _exception) {
				_output = handler.createExceptionReply();
				DivisionParZeroHelper.write(_output, _exception);
			} // end catch
		} // end else if
		
		else {
			// Unknown operation names are rejected with BAD_OPERATION.
			throw new org.omg.CORBA.BAD_OPERATION();
		} // end else

		return _output;
	} // _invoke
	
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {

        return _ids_list;
    } // _all_interfaces
} // class CalculatricePOA
