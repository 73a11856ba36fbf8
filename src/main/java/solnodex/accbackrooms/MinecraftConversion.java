/*
 * Decodes the compact form made by EverythingConversion back into a plain command. Run splits the
 * input on single spaces, picks the command from the marker token, and decodes each argument by
 * its position with the reverse table lookups below. A marker it does not know yields "", and a
 * known marker with too few arguments throws ArrayIndexOutOfBoundsException.
 */
package solnodex.accbackrooms;

import java.util.Arrays;

public class MinecraftConversion
{
    /* The following are essentials that will be used globally. */
	public static String[] evText = {	"!","'","#","·","3","$","%","&","8","/",
										"(",")",",","¬","=","9","0","1","4","\"",
										"5","7","~","2","@","6","|","q","w","e",
										"r","t","y","u","i","o","p","º","-","."
									};
	public static String[] minText = {	"a","b","c","d","e","f","g","h","i","j",
										"k","l","m","n","ñ","o","p","q","r","s",
										"t","u","v","w","x","y","z","1","2","3",
										"4","5","6","7","8","9","0","@","_",":"
									};
	public static String[] evNum = {	"!","\"","·","$","%","&","/","(",")","=","_",":"};
	public static String[] minNum = {	"1","2","3","4","5","6","7","8","9","0","-","."};
	
    /* This function takes a condensed command
    and translates it back to vanilla Minecraft.

    Split command into a string array, using

    command_args[x]

    instead of

    command.split(" ")[x]
    */
	public static String Run(String command)
	{
		String[] command_args = command.split(" ");

		String minecraft = "";
		
		// Trace: "->#", "|x|+!", "|x|+\"", "|x|+·", "\"59¬3" decode to "setblock ~1 ~2 ~3 stone".
		if (command_args[0].equals("->#"))
		{
			minecraft = "setblock";
			minecraft += " " + Coords(command_args[1], command_args[2], command_args[3]);
			minecraft += " " + Text(command_args[4]);
		}

		if (command_args[0].equals("{|x|}"))
		{
			minecraft = "summon";
			minecraft += " " + Text(command_args[1]);
			minecraft += " " + Coords(command_args[2], command_args[3], command_args[4]);
		}
		
		if (command_args[0].equals("->[[]]"))
		{
			minecraft = "noclippable";
			minecraft += " " + Coords(command_args[1], command_args[2], command_args[3]);
			minecraft += " " + Bool(command_args[4]);
			minecraft += " " + Number(command_args[5]);
		}
		
		if (command_args[0].equals("|x|-#>"))
		{
			minecraft = "noclip";
			minecraft += " " + Text(command_args[1]);
		}
		
		if (command_args[0].equals("o>|x|"))
		{
			minecraft = "effect";
			minecraft += " " + Text(command_args[1]);
			minecraft += " " + Text(command_args[2]);
			minecraft += " " + Text(command_args[3]);
			minecraft += " " + Number(command_args[4]);
			minecraft += " " + Number(command_args[5]);
			minecraft += " " + Bool(command_args[6]);
		}
		
		if (command_args[0].equals("#>|x|"))
		{
			minecraft = "give";
			minecraft += " " + Text(command_args[1]);
			minecraft += " " + Text(command_args[2]);
			minecraft += " " + Number(command_args[3]);
		}
		
		return minecraft;
	}	
	
    /* These functions translate condensed
    text, numbers, and coordinates back
    to their vanilla form. */
	public static String Text(String value)
	{
		String ret = "";
		for (int i = 0; i < value.length(); i++)
		{
			String character = value.split("")[i];
			// Each character is looked up in evText and replaced by minText at the same index.
			// Characters not in evText are dropped, so the output can be shorter than the input.
			if (Arrays.asList(evText).contains(character))
			{
				int index = Arrays.asList(evText).indexOf(character);
				ret += minText[index];
			}
		}
		return ret;
	}
	
	public static String Number(String value)
	{
		String ret = "";
		for (int i = 0; i < value.length(); i++)
		{
			String digit = value.split("")[i];
			// The "|", "x", "+" and "-" characters of the coordinate markers are not in evNum, so
			// they vanish here. For example, "|x|+!" yields "1" and Coords then restores the
			// prefix.
			if (Arrays.asList(evNum).contains(digit))
			{
				int index = Arrays.asList(evNum).indexOf(digit);
				ret += minNum[index];
			}
		}
		return ret;
	}
	
	public static String Coords(String x, String y, String z)
	{
		String nx = Number(x);
		String ny = Number(y);
		String nz = Number(z);
		
		// The "~" and "^" forms are restored only when all three coordinates carry the same
		// marker. Otherwise the numbers are joined with no prefix.
		if ((x.startsWith("|x|+")) && (y.startsWith("|x|+")) && (z.startsWith("|x|+")))
		{
			return "~" + nx + " ~" + ny + " ~" + nz;
		}
		else if ((x.startsWith("|x|-")) && (y.startsWith("|x|-")) && (z.startsWith("|x|-")))
		{
			return "^" + nx + " ^" + ny + " ^" + nz;
		}
		else
		{
			return nx + " " + ny + " " + nz;
		}
	}
	
	public static String Bool(String value)
	{
		// Only an exact "->" decodes to "true"; any other token, including a malformed one,
		// decodes to "false".
		if (value.equals("->"))
		{
			return "true";
		}
		else
		{
			return "false";
		}
	}
}
