/*
 * Decodes an int code stream into a table of RENode chains. It then marks some nodes with a mode
 * that RENode.match uses to scan runs without recursion. The first code is the node count. Each
 * node's chain then takes one MatchNode per code until it reads a code outside 1..7, and attach
 * runs on each MatchNode with the shared cursor pos.
 */
package com.obvivia.validator;

public class REMatcher {

	public final int[] codes;
	public final RENode nodes[];
	public int pos = 0;

	public REMatcher(int[] codes) {
		this.codes = codes;
		{
			final int length = nextCode();
			nodes = length == 0 ? null : new RENode[length];
			for (int i = 0; i < length; i++)
				nodes[i] = new RENode();
			boolean hasExit = false;
			for (int i = 0; i < length; i++) {
				final RENode node = nodes[i];
				int code = nextCode();
				// The code that ends a chain is consumed, and its null result becomes the last
				// next link.
				for (MatchNode mn = node.first = createNode(code); mn != null; mn = mn.next = createNode(code)) {
					// codes 1..3 share the flags 7, every other code sets its own bit
					node.flags |= code <= 3 ? 7 : 1 << (code - 1);
					mn.attach(this, i);
					code = nextCode();
				}
				hasExit = hasExit || node.flags != 0;
			}
			// pick the nodes that RENode.match can scan without recursion
			if (hasExit) {
				for (int i = 0; i < length; i++) {
					final RENode node = nodes[i];
					final MatchNode mn = node.first;
					final int f = node.flags;
					if (f == 7) {
						final RENode exit = mn.owner;
						if (exit != null && (exit.flags & 0x40) > 0 && (exit.flags & ~0x40) == 0 &&
								((MatchNode)exit.first).owner == node)
							node.mode = 2;
					}
					else if ((f & 7) > 0) {
						// Example: codes 1 and 7 give flags 7 | 64 = 0x47, which gets mode 1 when
						// the first MatchNode's owner is this node.
						if ((f & 0x40) > 0 && (f & ~0x47) == 0 && mn.owner == node)
							node.mode = 1;
					}
					else if (f == 16 && mn instanceof RepeatNode) {
						final int max = ((RepeatNode)mn).max;
						if (max > 2 || max == -1) {
							final RENode ln = ((RepeatNode)mn).body;
							if (ln.flags == 7) {
								final RENode gn = ((MatchNode)ln.first).owner;
								if (gn != null && gn.flags == 32 && ((MatchNode)gn.first).owner == node)
									node.mode = 3;
							}
						}
					}
				}
			}
			// Reset to -1 because RENode.match reuses flags as the position under test, and -1
			// equals no valid position.
			for (int i = 0; i < length; i++)
				nodes[i].flags = -1;
		}
	}

	public static MatchNode createNode(int code) {
		switch (code) {
		case 1:
			return new CharNode();
		case 2:
			return new CharRangeNode();
		case 3:
			return new AnyNode();
		case 4:
			return new EndAnchorNode();
		case 5:
			return new RepeatNode();
		case 6:
			return new AltNode();
		case 7:
			return new GroupNode();
		default:
			return null;
		}
	}

	public final int nextCode() {
		return codes[pos++];
	}

}
