package b.compiler;

/** The compiler's lexer state; the parser describes expressions with its expdesc. */
class LexState {
	/** An expression being compiled. */
	static class expdesc {
	}
}
