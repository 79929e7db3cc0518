// Local stand-in for the app's backend (this machine only): every HTTP endpoint HttpWrapper calls,
// answered in the envelope {code, message, data} (code 1000 = ok, 1001 = error, 1002 = no/expired
// token; always HTTP 200), and the Socket.IO namespaces /session (AI tutor) and /im (rooms).
// State lives in memory. Token: header "Authorization: [Bearer ]<token>" or "token: <token>";
// sockets send it as handshake auth {token}. Paths under /stub/ exist only in this stand-in.
// Start: node server.js [port]  (or PORT=...; default 8765; HOST defaults to 127.0.0.1)
'use strict';
const http = require('http');
const crypto = require('crypto');
const fs = require('fs'), os = require('os');
const { execFile } = require('child_process');
const { Server } = require('socket.io');
const D = require('./data');
const P = require('./plain');

const OK = 1000, ERR = 1001, NO_AUTH = 1002;
const PORT = +(process.argv[2] || process.env.PORT || 8765), HOST = process.env.HOST || '127.0.0.1';
const FREE_COUNT = +(process.env.FREE_COUNT || 10), WX_APP_ID = process.env.WX_APP_ID || 'YOUR_WECHAT_APP_ID';
let LATEST = process.env.LATEST_VERSION || '1.0.0';
const TOKEN_TTL = 7 * 86400e3, CODE_TTL = 5 * 60e3;

const S = { seq: 1000, users: new Map(), tokens: new Map(), refresh: new Map(), captchas: new Map(), sms: new Map(),
  sessions: new Map(), orders: new Map(), files: new Map(), tutor: new Map(), feedback: [], complaints: [], lastCaptcha: null };
const nid = () => String(++S.seq);
const rnd = (n) => crypto.randomBytes(n).toString('hex');
const digits = (n) => Array.from({ length: n }, () => crypto.randomInt(10)).join('');
const pad2 = (n) => String(n).padStart(2, '0');
const now = (t = new Date()) => `${t.getFullYear()}-${pad2(t.getMonth() + 1)}-${pad2(t.getDate())} ${pad2(t.getHours())}:${pad2(t.getMinutes())}:${pad2(t.getSeconds())}`;
const today = () => now().slice(0, 10);
const log = (...a) => console.log('[stand-in]', ...a);
class Fail extends Error { constructor(m, code = ERR) { super(m); this.code = code; } }
const need = (v, what) => { if (v === undefined || v === null || String(v).trim() === '') throw new Fail(`${what} is required`); return String(v).trim(); };
const list = (v) => Array.isArray(v) ? v.map(String) : v == null || v === '' ? [] :
  String(v).trim().startsWith('[') && (() => { try { return JSON.parse(v); } catch (e) { return null; } })() ||
  String(v).replace(/^\[|\]$/g, '').split(',').map((x) => x.trim().replace(/^"|"$/g, '')).filter(Boolean);
const page = (all, p) => { const pg = Math.max(1, +p.page || 1), size = Math.max(1, +p.size || 10);
  return { pagination: { page: pg, size, total: all.length }, list: all.slice((pg - 1) * size, pg * size) }; };
const img = (base, words, seed) => `${base}/img/${words.split(/\s+/).map((w) => w[0]).join('').slice(0, 2)}.png?bg=${crypto.createHash('md5').update(seed || words).digest('hex').slice(0, 6)}`;

// ---- users and tokens ----
function newUser(fields) {
  const id = nid(), t = now();
  const u = Object.assign({ id, phone: '', wx: '', nickName: `User${id}`, avatarUrl: '', gender: 0, city: '', school: '', tags: [],
    introduce: { content: '', audioUrl: '' }, inviteCode: rnd(3).toUpperCase(), invitedBy: null, createTime: t, updateTime: t,
    loginType: 1, status: 1, bot: false, pushId: '', usage: { day: '', count: 0 }, words: new Map() }, fields);
  S.users.set(id, u); return u;
}
D.bots.forEach(([nickName, gender, city, tags, content]) => newUser({ nickName, gender, city, tags, bot: true, introduce: { content, audioUrl: '' } }));

function issue(u) {
  const token = rnd(16), refreshToken = rnd(16);
  S.tokens.set(token, { uid: u.id, exp: Date.now() + TOKEN_TTL }); S.refresh.set(refreshToken, u.id);
  return { token, refreshToken, expire: TOKEN_TTL / 1000, userId: u.id };
}
function userOf(token) {
  const t = S.tokens.get(String(token || '').replace(/^Bearer\s+/i, ''));
  if (t && t.exp < Date.now()) return null;
  return t && S.users.get(t.uid) || null;
}
const complete = (u) => u.nickName && u.gender && u.tags.length ? '1' : '0';
const info = (u) => ({ id: u.id, nickName: u.nickName, avatarUrl: u.avatarUrl, isComplete: complete(u), gender: u.gender, city: u.city,
  updateTime: u.updateTime, createTime: u.createTime, loginType: u.loginType, unionid: u.wx, introduce: u.introduce, status: u.status,
  inviteCode: u.inviteCode, phone: u.phone, school: u.school, tags: u.tags });
// the usage counter of AI answers; there is no paid state here, so every user has the free count
const usage = (u) => u.usage.day === today() ? u.usage : (u.usage = { day: today(), count: 0 });
function use(u) {
  if (usage(u).count >= FREE_COUNT) return false;
  u.usage.count++; return true;
}
function checkSms(phone, code) {
  const s = S.sms.get(phone);
  if (!s || s.exp < Date.now() || s.code !== String(code || '').trim()) throw new Fail('wrong or expired SMS code');
  S.sms.delete(phone);
}

// ---- content ----
const topicList = (base) => D.topics.map(([type, title, titleEn, description], i) => ({ id: String(i + 1), createTime: '2024-01-01 00:00:00',
  updateTime: '2024-01-01 00:00:00', cover: img(base, titleEn, title), icon: img(base, titleEn, title), title, titleEn, description,
  status: 1, prompt: `Start a talk with me about "${titleEn}". ${description} Ask one question at a time.`, orderNum: i + 1, level: 1 + i % 3,
  type: +type, voiceType: '2', language: ['en'] }));
const sceneList = (base) => D.scenes.map(([title, titleEn, description, voiceType, language], i) => ({ id: String(101 + i),
  createTime: '2024-01-01 00:00:00', updateTime: '2024-01-01 00:00:00', cover: img(base, titleEn, title), icon: img(base, titleEn, title),
  title, titleEn, description, status: 1, prompt: `Role play "${titleEn}": ${description} Speak first and stay in the role.`,
  orderNum: i + 1, level: 1, type: 1, voiceType, language }));
const findPrompt = (type, id) => (type === 0 ? topicList('') : type === 1 ? sceneList('') : []).find((x) => x.id === String(id));

// ---- IM ----
const msgView = (m) => { const s = S.users.get(m.userId) || {};
  return Object.assign({}, m, { objectId: m.userId, nickName: s.nickName, avatarUrl: s.avatarUrl }); };
const unread = (sess, me) => sess ? sess.msgs.filter((m) => m.objectId === me && m.status === 0).length : 0;
const mySessions = (me) => [...S.sessions.values()].filter((s) => s.a === me || s.b === me);
const other = (s, me) => S.users.get(s.a === me ? s.b : s.a);
const imOnline = new Map();
function partnerRow(me, p, sess) {
  const last = sess && sess.msgs[sess.msgs.length - 1];
  return { id: p.id, objectId: p.id, sessionId: sess ? sess.id : '', nickName: p.nickName, avatarUrl: p.avatarUrl, introduce: p.introduce,
    school: p.school, city: p.city, isBot: p.bot ? 1 : 0, isVip: '0', online: p.bot || imOnline.get(p.id) ? '1' : '0',
    dialogCount: String(mySessions(p.id).length), gender: String(p.gender), tags: p.tags, unreadCount: String(unread(sess, me)),
    lastMessage: last || null, createTime: p.createTime, updateTime: sess ? sess.updateTime : p.updateTime, status: p.status, type: 0 };
}
function sessionWith(me, pid) { return mySessions(me).find((s) => s.a === pid || s.b === pid); }
function addMsg(sess, from, to, type, content, read) {
  const m = { id: nid(), sessionId: sess.id, userId: from, objectId: to, content, type: +type || 0, isBot: sess.isBot ? '1' : '0',
    isBotReply: S.users.get(from).bot ? '1' : '0', status: read ? 1 : 0, createTime: now() };
  sess.msgs.push(m); sess.updateTime = m.createTime; return m;
}

// ---- HTTP routes: handler(ctx) returns data, or throws Fail; auth'd ones get ctx.u ----
const A = (fn) => (c) => { if (!c.u) throw new Fail('not logged in or token expired', NO_AUTH); return fn(c); };
const PAGES = { privacy: 'Privacy policy', userAgreement: 'User agreement', vipAgreement: 'VIP agreement' };
const routes = {
  '/user/login/captcha': (c) => {
    const code = digits(4), captchaId = rnd(8);
    S.captchas.set(captchaId, { code, exp: Date.now() + CODE_TTL }); S.lastCaptcha = captchaId;
    log(`captcha ${captchaId}: ${code}`);
    const b = P.png(code, { fg: P.rgb(c.p.color) || [0, 0, 0], noise: 120, jitter: 4 });
    return { captchaId, data: 'data:image/png;base64,' + b.toString('base64') };
  },
  '/user/login/smsCode': (c) => {
    const phone = need(c.p.phone, 'phone'), cap = S.captchas.get(String(c.p.captchaId));
    S.captchas.delete(String(c.p.captchaId));
    if (!cap || cap.exp < Date.now() || cap.code !== String(c.p.code || '').trim()) throw new Fail('wrong or expired picture code');
    const code = digits(6); S.sms.set(phone, { code, exp: Date.now() + CODE_TTL });
    log(`SMS code for ${phone}: ${code}`); return null;
  },
  '/user/login/phone': (c) => {
    const phone = need(c.p.phone, 'phone'); checkSms(phone, c.p.smsCode);
    return issue([...S.users.values()].find((u) => u.phone === phone) || newUser({ phone, loginType: 1 }));
  },
  '/user/login/wxApp': (c) => {
    const wx = need(c.p.code, 'code');
    return issue([...S.users.values()].find((u) => u.wx === wx) || newUser({ wx, loginType: 2 }));
  },
  '/user/login/refreshToken': (c) => {
    const uid = S.refresh.get(String(c.p.refreshToken)), u = uid && S.users.get(uid);
    if (!u) throw new Fail('invalid refresh token', NO_AUTH);
    S.refresh.delete(String(c.p.refreshToken));
    for (const [t, v] of S.tokens) if (v.uid === uid) S.tokens.delete(t);
    return issue(u);
  },
  '/user/info/person': A((c) => ({ config: { voiceSpeed: 1.0 }, info: info(c.u), vip: { isVip: false, type: 0, expireTime: '' } })),
  '/user/info/updatePerson': A((c) => {
    for (const k of ['nickName', 'avatarUrl', 'city', 'school']) if (typeof c.p[k] === 'string') c.u[k] = c.p[k].trim();
    if (c.p.gender !== undefined) c.u.gender = +c.p.gender || 0;
    if (c.p.tags !== undefined) c.u.tags = list(c.p.tags).slice(0, 10);
    if (c.p.introduce && typeof c.p.introduce === 'object') c.u.introduce = { content: c.p.introduce.content || '', audioUrl: c.p.introduce.audioUrl || '' };
    c.u.updateTime = now(); return null;
  }),
  '/user/info/count': A((c) => ({ todayCount: usage(c.u).count, limitCount: FREE_COUNT, isVip: false })),
  '/user/info/logoff': A((c) => {
    S.users.delete(c.u.id);
    for (const [t, v] of S.tokens) if (v.uid === c.u.id) S.tokens.delete(t);
    for (const [t, v] of S.refresh) if (v === c.u.id) S.refresh.delete(t);
    for (const s of mySessions(c.u.id)) S.sessions.delete(s.id);
    return null;
  }),
  '/user/info/bindPhone': A((c) => {
    const phone = need(c.p.phone, 'phone'); checkSms(phone, c.p.code);
    const owner = [...S.users.values()].find((u) => u.phone === phone);
    if (owner && owner !== c.u) throw new Fail('this phone is bound to another account');
    c.u.phone = phone; c.u.updateTime = now(); return null;
  }),
  // the code is checked and recorded; it grants nothing (paid state never turns on here)
  '/user/info/bindInviteCode': A((c) => {
    const code = need(c.p.inviteCode, 'inviteCode').toUpperCase(), inviter = [...S.users.values()].find((u) => u.inviteCode === code);
    if (!inviter || inviter === c.u) throw new Fail('invalid invite code');
    if (c.u.invitedBy) throw new Fail('an invite code is already bound');
    c.u.invitedBy = inviter.id; return null;
  }),
  '/user/collect/check': A((c) => c.u.words.has(need(c.p.word, 'word').toLowerCase())),
  '/user/collect/submit': A((c) => { const w = need(c.p.word, 'word');
    c.u.words.set(w.toLowerCase(), { word: w, phonetic: c.p.phonetic || { us: '', uk: '' }, audio: c.p.audio || { us: '', uk: '' }, explain: c.p.explain || '' }); return true; }),
  '/user/collect/cancle': A((c) => c.u.words.delete(need(c.p.word, 'word').toLowerCase())),
  '/user/collect/page': A((c) => page([...c.u.words.values()].reverse(), c.p)),
  '/dict/info/data': (c) => { const out = {};
    for (const t of list(c.p.types)) { if (!D.dict[t]) throw new Fail(`unknown dictionary ${t}`); out[t] = D.dict[t]; } return out; },
  '/session/topic/page': (c) => page(topicList(c.base).filter((x) => !c.p.type || String(x.type) === String(c.p.type)), c.p),
  '/session/topic/rand': (c) => topicList(c.base).sort(() => Math.random() - 0.5).slice(0, Math.max(1, +c.p.limit || 1)),
  '/session/scene/page': (c) => page(sceneList(c.base), c.p),
  '/session/question/list': (c) => page((D.questions[c.p.language] || []).map((content, i) => ({ id: `${c.p.language}-${i + 1}`,
    content, language: c.p.language })), c.p).list,
  '/session/record/end': A((c) => { for (const k of S.tutor.keys()) if (k.startsWith(c.u.id + ':')) S.tutor.delete(k); return null; }),
  '/session/engin/reply': A((c) => {
    const msgs = Array.isArray(c.p.messages) ? c.p.messages : [], bs = [].concat(c.p.bot_setting || [])[0] || {};
    const user = msgs.filter((m) => String(m.sender_type).toUpperCase() === 'USER').pop();
    const text = P.answer(user ? user.text : '');
    return { choices: [{ messages: [{ sender_type: 'BOT', sender_name: bs.bot_name || bs.botName || 'BOT', text }] }] };
  }),
  '/im/user/page': A((c) => page([...S.users.values()].filter((u) => u !== c.u && (!c.p.tag || u.tags.includes(c.p.tag)))
    .map((u) => partnerRow(c.u.id, u, sessionWith(c.u.id, u.id))), c.p)),
  '/im/sessionu/page': A((c) => page(mySessions(c.u.id).sort((a, b) => b.updateTime.localeCompare(a.updateTime))
    .map((s) => partnerRow(c.u.id, other(s, c.u.id), s)), c.p)),
  '/im/session/create': A((c) => {
    const p = S.users.get(need(c.p.objectId, 'objectId'));
    if (!p || p === c.u) throw new Fail('no such partner');
    let s = sessionWith(c.u.id, p.id);
    if (!s) { s = { id: nid(), a: c.u.id, b: p.id, isBot: p.bot, createTime: now(), updateTime: now(), msgs: [] }; S.sessions.set(s.id, s); }
    return { sessionId: s.id, id: s.id, objectId: p.id, isBot: p.bot ? 1 : 0 };
  }),
  '/im/msg/unreadCount': A((c) => mySessions(c.u.id).reduce((n, s) => n + unread(s, c.u.id), 0)),
  '/im/msg/unreadMsg': A((c) => { const s = S.sessions.get(String(c.p.sessionId));
    if (!s || (s.a !== c.u.id && s.b !== c.u.id)) throw new Fail('no such session');
    return s.msgs.filter((m) => m.objectId === c.u.id && m.status === 0).map(msgView); }),
  '/im/msg/read': A((c) => { const s = S.sessions.get(String(c.p.sessionId)), ids = new Set(list(c.p.msgIds)); let n = 0;
    if (!s) throw new Fail('no such session');
    for (const m of s.msgs) if (ids.has(m.id) && m.objectId === c.u.id && !m.status) { m.status = 1; n++; }
    return n; }),
  '/im/conn/bindPush': A((c) => { c.u.pushId = need(c.p.pushId, 'pushId'); return null; }),
  '/app/feedback/submit': (c) => { S.feedback.push({ userId: c.u && c.u.id, contact: c.p.contact || '', content: need(c.p.content, 'content'), time: now() }); return null; },
  '/app/complain/submit': (c) => {
    if (!D.dict.complainType.some((t) => t.value === String(c.p.type))) throw new Fail('unknown complaint type');
    S.complaints.push({ userId: c.u && c.u.id, contact: c.p.contact || '', content: need(c.p.content, 'content'), type: String(c.p.type), time: now() });
    return null;
  },
  '/app/goods/list': () => D.goods,
  '/order/info/create': A((c) => { const g = D.goods.find((x) => x.id === String(c.p.goodsId));
    if (!g) throw new Fail('no such goods');
    const o = { orderId: nid() + rnd(4), goodsId: g.id, userId: c.u.id, amount: g.price, status: 0, createTime: now() };
    S.orders.set(o.orderId, o); return { orderId: o.orderId }; }),
  // billing: the order's WeChat pay parameters; the payment itself happens in WeChat (its stand-in
  // answers unpaid), so the order stays unpaid and no money is taken here
  '/order/pay/wxApp': A((c) => { const o = S.orders.get(String(c.p.orderId));
    if (!o || o.userId !== c.u.id) throw new Fail('no such order');
    const p = { appid: WX_APP_ID, partnerid: 'stand-in', prepayid: `wx${o.orderId}${rnd(4)}`, package: 'Sign=WXPay',
      noncestr: rnd(8), timestamp: String(Math.floor(Date.now() / 1000)) };
    return Object.assign(p, { sign: crypto.createHash('sha256').update(JSON.stringify(p)).digest('hex') }); }),
  '/app/version/check': (c) => {
    const have = String(c.p.version || '0').split('.').map((x) => +x || 0), lat = LATEST.split('.').map((x) => +x || 0);
    const i = lat.findIndex((v, k) => v !== (have[k] || 0));
    if (i < 0 || lat[i] < (have[i] || 0)) return null;
    return { version: LATEST, versionName: 'New version ', url: `${c.base}/files/app-${LATEST}.apk`, description: `Version ${LATEST} is available.` };
  },
  '/base/comm/param': (c) => {
    const key = need(c.p.key, 'key');
    if (key === 'freeCount') return String(FREE_COUNT);
    if (PAGES[key]) return `${c.base}/api/admin/base/open/html?key=${key}`;
    throw new Fail(`unknown parameter ${key}`);
  },
  '/base/comm/upload': A((c) => { const key = `${c.u.id}-${rnd(6)}`;
    return { key, url: `${c.base}/files/${key}`, uploadUrl: `${c.base}/files/${key}`, method: 'PUT', expireTime: now(new Date(Date.now() + 3600e3)) }; }),
  '/ai/tx/sts': A((c) => ({ credentials: { tmpSecretId: rnd(8), tmpSecretKey: rnd(16), sessionToken: rnd(16) }, startTime: Date.now() / 1000 | 0,
    expiredTime: (Date.now() / 1000 | 0) + 1800, bucket: 'local', region: 'local', uploadUrl: `${c.base}/files/` })),
  // speech synthesis with espeak-ng when this machine has it
  '/ai/voice/text2Voice': A((c) => new Promise((ok, no) => {
    const text = need(c.p.text, 'text'), o = c.p.options || {}, v = String(o.voice_id || ''), lang = /^Japanese/.test(v) ? 'ja' : 'en';
    const wpm = Math.round(175 * (+o.speed || 1)); // espeak-ng's normal rate is 175 words a minute
    execFile('espeak-ng', ['-v', lang, '-s', String(wpm), '--stdout', text], { encoding: 'buffer', maxBuffer: 64 << 20 }, (e, out) => {
      if (e) return no(new Fail('speech synthesis is not available in the local stand-in (espeak-ng missing)'));
      const key = `tts-${rnd(6)}.wav`; S.files.set(key, { type: 'audio/wav', body: out }); ok({ url: `${c.base}/files/${key}` });
    });
  })),
  // speech recognition of the uploaded WAV (16 kHz mono, as WaveRecorder writes) with pocketsphinx when this machine has it
  '/ai/voice/speechToText': A((c) => new Promise((ok, no) => {
    const wav = part(c.req, c.raw, 'file'); if (!wav) throw new Fail('file is required');
    const tmp = `${os.tmpdir()}/stt-${rnd(6)}.wav`; fs.writeFileSync(tmp, wav);
    execFile('pocketsphinx_continuous', ['-infile', tmp, '-logfn', '/dev/null'], (e, out) => {
      fs.unlink(tmp, () => {});
      if (e) return no(new Fail(e.code === 'ENOENT' ? 'speech recognition is not available in the local stand-in (pocketsphinx missing)' : 'speech recognition failed: a 16 kHz mono WAV is needed'));
      const text = out.trim(); text ? ok({ text }) : no(new Fail('no speech recognised'));
    });
  })),
  // ---- stand-in only ----
  '/stub/sms': (c) => { const s = S.sms.get(need(c.p.phone, 'phone')); if (!s) throw new Fail('no SMS code for this phone'); return { phone: c.p.phone, code: s.code }; },
  '/stub/captcha': (c) => { const id = c.p.captchaId || S.lastCaptcha, s = S.captchas.get(String(id)); if (!s) throw new Fail('no such captcha'); return { captchaId: id, code: s.code }; },
  '/stub/reports': () => ({ feedback: S.feedback, complaints: S.complaints }),
  '/stub/release': (c) => { LATEST = need(c.p.version, 'version'); return { version: LATEST }; },
};

routes['/session/spoken/page'] = routes['/session/topic/page'];
routes['/ai/voice/speechToTextQ'] = routes['/ai/voice/speechToText'];

// ---- HTTP plumbing ----
function parseBody(req, raw) {
  const type = String(req.headers['content-type'] || '');
  if (!raw.length) return {};
  if (type.includes('json')) return JSON.parse(raw.toString('utf8'));
  if (type.includes('urlencoded')) return formParams(new URLSearchParams(raw.toString('utf8')));
  return {};
}
// the bytes of the multipart/form-data part called name
function part(req, raw, name) {
  const m = /boundary=(?:"([^"]+)"|([^;]+))/.exec(String(req.headers['content-type'] || '')), sep = m && Buffer.from(`--${m[1] || m[2]}`);
  for (let at = sep ? raw.indexOf(sep) : -1, next; at >= 0 && (next = raw.indexOf(sep, at + sep.length)) >= 0; at = next) {
    const p = raw.subarray(at + sep.length + 2, next - 2), head = p.indexOf('\r\n\r\n');
    if (head >= 0 && p.subarray(0, head).toString('utf8').includes(`; name="${name}"`)) return p.subarray(head + 4);
  }
  return null;
}
function formParams(sp) {
  const o = {};
  for (const [k0, v] of sp) { const k = k0.replace(/\[\]$/, ''); o[k] = k in o ? [].concat(o[k], v) : k0 !== k ? [v] : v; }
  return o;
}
const send = (res, status, type, body) => { res.writeHead(status, { 'Content-Type': type, 'Content-Length': Buffer.byteLength(body) }); res.end(body); };
const env = (res, code, message, data) => send(res, 200, 'application/json; charset=utf-8', JSON.stringify({ code, message, data: data === undefined ? null : data }));

const server = http.createServer((req, res) => {
  const chunks = [];
  req.on('data', (d) => chunks.push(d));
  req.on('end', async () => {
    const url = new URL(req.url.replace(/\/{2,}/g, '/'), 'http://x'), path = url.pathname.replace(/\/$/, '') || '/';
    const base = `http://${req.headers.host}`, raw = Buffer.concat(chunks);
    try {
      if (path.startsWith('/files/')) {
        const key = decodeURIComponent(path.slice(7));
        if (req.method === 'PUT' || req.method === 'POST') { S.files.set(key, { type: req.headers['content-type'] || 'application/octet-stream', body: raw }); return env(res, OK, 'success', { url: `${base}/files/${key}` }); }
        const f = S.files.get(key); return f ? send(res, 200, f.type, f.body) : send(res, 404, 'text/plain', 'not found');
      }
      if (path.startsWith('/img/')) {
        const text = decodeURIComponent(path.slice(5)).replace(/\.png$/, '').slice(0, 3);
        return send(res, 200, 'image/png', P.png(text, { scale: 8, fg: [255, 255, 255], bg: P.rgb(url.searchParams.get('bg')) || [90, 120, 200] }));
      }
      if (path === '/api/admin/base/open/html') {
        const title = PAGES[url.searchParams.get('key')];
        if (!title) return send(res, 404, 'text/plain', 'not found');
        return send(res, 200, 'text/html; charset=utf-8', `<!doctype html><meta charset="utf-8"><title>${title}</title><h1>${title}</h1>` +
          `<p>This page is served by the local stand-in for the app's backend. It holds no real terms.</p>`);
      }
      const fn = routes[path];
      if (!fn) return send(res, 404, 'application/json', JSON.stringify({ code: ERR, message: `no route ${path}`, data: null }));
      const p = Object.assign(formParams(url.searchParams), parseBody(req, raw));
      const u = userOf(req.headers.authorization || req.headers.token);
      env(res, OK, 'success', await fn({ p, u, base, req, raw }));
    } catch (e) {
      if (!(e instanceof Fail)) console.error(e);
      env(res, e instanceof Fail ? e.code : ERR, e instanceof Fail ? e.message : 'bad request: ' + e.message, null);
    }
  });
});

// ---- Socket.IO ----
const io = new Server(server, { serveClient: false });
const auth = (socket, next) => { const u = userOf(socket.handshake.auth && socket.handshake.auth.token);
  if (!u) return next(new Error('not logged in or token expired')); socket.data.u = u; next(); };
const sysError = (socket, message) => socket.emit('sys', { isError: true, message }, 'error');

io.of('/session').use(auth).on('connection', (socket) => {
  socket.on('ask', (a) => {
    const u = socket.data.u;
    if (!S.users.has(u.id)) return sysError(socket, 'account removed');
    if (typeof a === 'string') try { a = JSON.parse(a); } catch (e) { a = {}; }
    a = a || {};
    const type = +a.type, content = String(a.content || '').trim(), key = `${u.id}:${type}:${a.objectId}:${a.scene || ''}`;
    if (!content) return sysError(socket, 'content is required');
    if (!use(u)) return socket.emit('data', { isLimit: true, isEnd: false, content: '' });
    const ctx = S.tutor.get(key) || { turns: [] }, item = findPrompt(type, a.objectId);
    const text = item && content === item.prompt
      ? `Let's start: ${item.titleEn}. ${item.description} ${type === 1 ? 'I am ready, you go first.' : `What comes to your mind about ${item.titleEn.toLowerCase()}?`}`
      : P.reply(content, ctx.turns.length, ctx.turns[ctx.turns.length - 1]);
    ctx.turns.push(content); S.tutor.set(key, ctx);
    socket.emit('data', { content: text, isEnd: true, isLimit: false, isError: false });
  });
});

io.of('/im').use(auth).on('connection', (socket) => {
  const me = socket.data.u;
  socket.join('u:' + me.id); imOnline.set(me.id, (imOnline.get(me.id) || 0) + 1);
  socket.on('disconnect', () => imOnline.set(me.id, imOnline.get(me.id) - 1));
  socket.on('send', (a) => {
    if (typeof a === 'string') try { a = JSON.parse(a); } catch (e) { a = {}; }
    a = a || {};
    const s = S.sessions.get(String(a.sessionId)), content = String(a.content || '').trim();
    if (!s || (s.a !== me.id && s.b !== me.id)) return sysError(socket, 'no such session');
    if (!content) return sysError(socket, 'content is required');
    const p = other(s, me.id);
    if (!p) return sysError(socket, 'partner removed');
    const m = addMsg(s, me.id, p.id, a.type, content, p.bot);
    if (!p.bot) return io.of('/im').to('u:' + p.id).emit('msg', msgView(m));
    if (!use(me)) return socket.emit('msg', { isLimit: true, sessionId: s.id, content: '' });
    const said = s.msgs.filter((x) => x.userId === me.id && x.type === 0);
    const text = +a.type === 1 ? `I got your voice message, but I can only read text. Could you type it for me?`
      : P.reply(content, said.length - 1, said.length > 1 ? said[said.length - 2].content : undefined);
    io.of('/im').to('u:' + me.id).emit('msg', msgView(addMsg(s, p.id, me.id, 0, text, false)));
  });
});

server.listen(PORT, HOST, () => log(`backend stand-in on http://${HOST}:${PORT} (ok code ${OK})`));
